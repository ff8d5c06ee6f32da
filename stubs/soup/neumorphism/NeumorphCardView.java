/*
 * Stand-in for the neumorphism library's card (not served here): a plain frame that holds other
 * views, drawn with the background its layout gives.
 */
package soup.neumorphism;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NeumorphCardView extends FrameLayout {

    public NeumorphCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
