/*
 * Reads the asset whose path comes in the "fileName" extra into a drawable and makes a
 * TouchImage_Activity holding it the whole content view, so its pinch zoom works on the preview.
 */
package com.ixromex.learn.englishin.urdu;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Window;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the asset named by the "fileName" extra full screen; a pinch zooms it.
 */
public class FullPreviewActivity extends ParentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before any content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setStatusBarColor(this, R.color.status_bar_color);

        TouchImage_Activity img = new TouchImage_Activity(this);
        try {
            InputStream is = getAssets().open(getIntent().getStringExtra("fileName"));
            img.setImageDrawable(Drawable.createFromStream(is, null));
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Runs even after an IOException, which leaves the view with no picture.
        setContentView(img);
    }
}
