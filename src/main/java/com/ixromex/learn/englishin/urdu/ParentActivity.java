package com.ixromex.learn.englishin.urdu;

import android.app.Activity;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of every screen. It hosts androidx Fragments and colours the status bar.
 */
public class ParentActivity extends FragmentActivity {

    public void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, color));
    }
}
