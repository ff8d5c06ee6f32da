package com.ixromex.learn.englishin.urdu;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * A page image that zooms with a pinch, about the pinch's centre, from its fitted size up to
 * MAX_ZOOM times that. A tap still reaches its click listener; a pinch does not.
 */
public class TouchImage_Activity extends ImageView {

    private static final float MAX_ZOOM = 4.0F;
    private final ScaleGestureDetector scaleDetector;
    private final Matrix zoomMatrix = new Matrix();
    private float zoom = 1.0F;
    private boolean pinched;

    public TouchImage_Activity(Context context) {
        super(context);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            pinched = false;
        }
        scaleDetector.onTouchEvent(event);
        if (!pinched && scaleDetector.isInProgress()) {
            // The gesture is a pinch from here on, so the pending tap is called off.
            pinched = true;
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        }
        return pinched || super.onTouchEvent(event);
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        if (getScaleType() != ScaleType.MATRIX) {
            // The zoom starts from the picture as it is drawn now, fitted to the view.
            zoomMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()),
                    getScaleType() == ScaleType.FIT_XY ? Matrix.ScaleToFit.FILL : Matrix.ScaleToFit.CENTER);
            setScaleType(ScaleType.MATRIX);
        }
        float newZoom = Math.max(1.0F, Math.min(MAX_ZOOM, zoom * factor));
        zoomMatrix.postScale(newZoom / zoom, newZoom / zoom, focusX, focusY);
        zoom = newZoom;
        setImageMatrix(zoomMatrix);
    }
}
