/*
 * Small replacement for the push-down click animation library (not served here). Each view given
 * gets the click listener, shrinks while it is pressed and comes back on release, with the
 * durations and interpolators set.
 */
package com.thekhaeng.pushdownanim;

import android.animation.TimeInterpolator;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class PushDownAnim implements View.OnTouchListener {

    public static final TimeInterpolator DEFAULT_INTERPOLATOR = new AccelerateDecelerateInterpolator();
    // setScale mode in which the value is how many dp the view shrinks by; in any other mode the
    // value is the pressed scale itself.
    private static final int MODE_STATIC_DP = 1;

    private final View[] views;
    private int scaleMode = MODE_STATIC_DP;
    private float scaleValue = 2.0F;
    private long durationPush = 50L;
    private long durationRelease = 125L;
    private TimeInterpolator interpolatorPush = DEFAULT_INTERPOLATOR;
    private TimeInterpolator interpolatorRelease = DEFAULT_INTERPOLATOR;

    private PushDownAnim(View... views) {
        this.views = views;
        for (View view : views) {
            view.setOnTouchListener(this);
        }
    }

    public static PushDownAnim setPushDownAnimTo(View... views) {
        return new PushDownAnim(views);
    }

    public PushDownAnim setScale(int mode, float value) {
        scaleMode = mode;
        scaleValue = value;
        return this;
    }

    public PushDownAnim setDurationPush(long duration) {
        durationPush = duration;
        return this;
    }

    public PushDownAnim setDurationRelease(long duration) {
        durationRelease = duration;
        return this;
    }

    public PushDownAnim setInterpolatorPush(TimeInterpolator interpolator) {
        interpolatorPush = interpolator;
        return this;
    }

    public PushDownAnim setInterpolatorRelease(TimeInterpolator interpolator) {
        interpolatorRelease = interpolator;
        return this;
    }

    public PushDownAnim setOnClickListener(View.OnClickListener listener) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
        return this;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            animate(view, pressedScale(view), durationPush, interpolatorPush);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            animate(view, 1.0F, durationRelease, interpolatorRelease);
        }
        // The event goes on to the view, so a tap still reaches the click listener.
        return false;
    }

    private float pressedScale(View view) {
        if (scaleMode != MODE_STATIC_DP) {
            return scaleValue;
        }
        float shrink = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, scaleValue,
                view.getResources().getDisplayMetrics());
        int size = Math.min(view.getWidth(), view.getHeight());
        return size > shrink ? (size - shrink) / size : 1.0F;
    }

    private static void animate(View view, float scale, long duration, TimeInterpolator interpolator) {
        view.animate().scaleX(scale).scaleY(scale).setDuration(duration).setInterpolator(interpolator).start();
    }
}
