package com.ixromex.learn.englishin.urdu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.viewpager.widget.ViewPager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.TimeUnit;

/**
 * Starts screens and works them as a user of the app would.
 */
final class Screens {

    private Screens() {
    }

    /** Starts the screen with the intent that the app sends it, and lets it settle. */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The intent of the next screen that the app started. */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps the view and waits out what the tap animates. */
    static void tap(View view) {
        view.performClick();
        settle(view);
    }

    /**
     * Lets a second pass and draws the screen, as the host's frames would: Robolectric draws no
     * frames, and a pager's scroll moves on only when the pager is drawn.
     */
    static void settle(View view) {
        View screen = view.getRootView();
        Bitmap frame = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 2; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            screen.draw(new Canvas(frame));
        }
    }

    /** Taps the card of the grid's cell at index, which must be on screen. */
    static void tapCell(GridView grid, int index) {
        tap(grid.getChildAt(index - grid.getFirstVisiblePosition()));
    }

    /** The page view that the pager shows now. */
    static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page is shown");
    }

    /** Drags the pager by steps tenths of its width; a negative count drags towards the next page. */
    static void drag(ViewPager pager, int steps) {
        pager.beginFakeDrag();
        for (int i = 0; i < Math.abs(steps); i++) {
            pager.fakeDragBy(Math.signum(steps) * pager.getWidth() / 10f);
        }
        pager.endFakeDrag();
        settle(pager);
    }

    /** The index of the dot drawn as selected, or -1 when none is. */
    static int selectedDot(LinearLayout dots) {
        int selectedWidth = dots.getResources().getDrawable(R.drawable.tab_indicator_selected).getIntrinsicWidth();
        for (int i = 0; i < dots.getChildCount(); i++) {
            if (((ImageView) dots.getChildAt(i)).getDrawable().getIntrinsicWidth() == selectedWidth) {
                return i;
            }
        }
        return -1;
    }

    /** Turns the picker to value as a user's scroll does, telling its listener. */
    static void choose(NumberPicker picker, int value) {
        ReflectionHelpers.callInstanceMethod(picker, "setValueInternal",
                ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
        ShadowLooper.idleMainLooper();
    }

    /** Spreads two fingers apart across the middle of the view. */
    static void pinchOut(View view) {
        long down = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        float middle = view.getWidth() / 2f;
        view.dispatchTouchEvent(touch(down, down, MotionEvent.ACTION_DOWN, y, middle - 40));
        view.dispatchTouchEvent(touch(down, down, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, y, middle - 40, middle + 40));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(touch(down, down + step * 20, MotionEvent.ACTION_MOVE, y, middle - 40 - step * 10, middle + 40 + step * 10));
        }
        view.dispatchTouchEvent(touch(down, down + 220, MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, y, middle - 140, middle + 140));
        view.dispatchTouchEvent(touch(down, down + 240, MotionEvent.ACTION_UP, y, middle - 140));
    }

    private static MotionEvent touch(long down, long time, int action, float y, float... xs) {
        MotionEvent.PointerProperties[] pointers = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            pointers[i] = new MotionEvent.PointerProperties();
            pointers[i].id = i;
            pointers[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = y;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        return MotionEvent.obtain(down, time, action, xs.length, pointers, coords,
                0, 0, 1, 1, 0, 0, android.view.InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    /** Grants the storage permissions, as a user does at Dexter's prompt. */
    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Checks that a share chooser was started for the JPEG that went into the media store. */
    static void assertSharedAsJpeg() throws Exception {
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(MediaStore.AUTHORITY, stream.getAuthority());
        BitmapFactory.Options jpeg = new BitmapFactory.Options();
        jpeg.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getContentResolver().openInputStream(stream), null, jpeg);
        assertEquals("image/jpeg", jpeg.outMimeType);
    }

    /** Installs the media store that the host lacks. */
    static void installMediaStore() {
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
    }

    /**
     * Stand-in for a part of the host: Robolectric has no media store, so insertImage gets no Uri.
     * This one keeps each inserted image in a file.
     */
    public static class MediaStoreStandIn extends ContentProvider {
        private long lastId;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, ++lastId);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            File file = new File(getContext().getCacheDir(), "media" + uri.getLastPathSegment());
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode.contains("w") ? "rw" : mode));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }
    }
}
