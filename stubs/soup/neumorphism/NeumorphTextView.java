/*
 * Stand-in for the neumorphism library's text view (not served here): a plain TextView.
 */
package soup.neumorphism;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class NeumorphTextView extends TextView {

    public NeumorphTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
