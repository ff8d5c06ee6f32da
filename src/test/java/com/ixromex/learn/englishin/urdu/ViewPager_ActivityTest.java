/*
 * Robolectric tests that drive ViewPager_Activity through its buttons, swipes and dialogs, then
 * check which page, section title and dot row it shows. Each test opens the reader through openAt
 * and then checks state with assertShows, which reads four views off the activity in one call.
 * Other tests cover the go-to picker, sharing, the wallpaper, the download, and the tap that opens
 * FullPreviewActivity, where a pinch must enlarge the image. Native graphics mode makes bitmaps
 * really decode and scale, which the wallpaper, download and zoom checks need.
 */
package com.ixromex.learn.englishin.urdu;

import static com.ixromex.learn.englishin.urdu.Screens.nextStarted;
import static com.ixromex.learn.englishin.urdu.Screens.selectedDot;
import static com.ixromex.learn.englishin.urdu.Screens.shownPage;
import static com.ixromex.learn.englishin.urdu.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewPager_ActivityTest {

    /** Opens the reader as the grids do. Page 13 is the middle page of "Day 5", pages 12 to 14. */
    private static ViewPager_Activity openAt(int page) {
        // The title extra is upper case, yet the tests expect "Day 5", so they check the title the
        // reader shows, not this string echoed back.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewPager_Activity.class)
                .putExtra("position", page).putExtra("title", "DAY 5");
        return Screens.start(ViewPager_Activity.class, intent);
    }

    /**
     * Checks the pager's current item, the title text, the number of dots and the index of the
     * selected dot, in that order.
     */
    private static void assertShows(ViewPager_Activity reader, int page, String section, int dots, int selected) {
        assertEquals(page, reader.mViewPager.getCurrentItem());
        assertEquals(section, reader.txttitle.getText().toString());
        assertEquals(dots, reader.linearLayout.getChildCount());
        assertEquals(selected, selectedDot(reader.linearLayout));
    }

    @Test
    public void opensAtTheGivenPageWithItsSectionTitleAndDots() {
        // Page 13 is the middle of three pages, so the dot at index 1 is selected.
        assertShows(openAt(13), 13, "Day 5", 3, 1);
    }

    @Test
    public void prevAndNextStepSwipesFollowAndAdsStopNothing() {
        ViewPager_Activity reader = openAt(13);
        tap(reader.imagenext);
        // One step forward reaches 14, the last page of Day 5, so the last dot is selected.
        assertShows(reader, 14, "Day 5", 3, 2);
        tap(reader.imagprev);
        tap(reader.imagprev);
        assertShows(reader, 12, "Day 5", 3, 0);
        // The sixth page change shows an interstitial on the ad stand-in.
        for (int i = 0; i < 4; i++) {
            tap(reader.imagenext);
        }
        // From 12, four steps reach 16, the middle page of Day 6, which shows that the sections
        // run on without a stop.
        assertShows(reader, 16, "Day 6", 3, 1);

        // A drag moves the pager one page forward, just as next does, and the title and dots
        // follow.
        Screens.drag(reader.mViewPager, -8);
        assertShows(reader, 17, "Day 6", 3, 2);
    }

    @Test
    public void prevAndNextWrapAtBothEnds() {
        ViewPager_Activity reader = openAt(0);
        tap(reader.imagprev);
        // Going back from page 0 wraps to the last page, 311, which is the second of Day 114's two
        // pages.
        assertShows(reader, 311, "Day 114", 2, 1);
        tap(reader.imagenext);
        // Going forward from the last page wraps to page 0, the first page of Day 1.
        assertShows(reader, 0, "Day 1", 3, 0);
    }

    @Test
    public void goToOpensOnTheCurrentSectionAndJumpsToTheChosenOne() {
        ViewPager_Activity reader = openAt(13);
        tap(reader.imagegoto);
        NumberPicker picker = ShadowDialog.getLatestDialog().findViewById(R.id.numberPicker1);
        // The picker runs from 1 to 28 and starts at the current section, 5.
        assertEquals(1, picker.getMinValue());
        assertEquals(28, picker.getMaxValue());
        assertEquals(5, picker.getValue());

        // Picking 20 must land on that section's first page, so dot 0 is selected.
        Screens.choose(picker, 20);
        // "Day 20" is entry 19, whose pages start at 19 * 3.
        assertShows(reader, 57, "Day 20", 3, 0);
    }

    @Test
    public void shareSendsTheShownPageThroughTheMediaStore() throws Exception {
        // The media store and storage permission are set up before the reader opens, so sharing
        // can write the image.
        Screens.installMediaStore();
        Screens.grantStorage();
        ViewPager_Activity reader = openAt(13);
        tap(reader.imageshare);
        Screens.assertSharedAsJpeg();
    }

    @Test
    public void wallpaperIsTheShownPageScaledToTheScreen() {
        ViewPager_Activity reader = openAt(13);
        tap(reader.imgsetwall);
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(reader)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        DisplayMetrics screen = reader.getResources().getDisplayMetrics();
        // The wallpaper must match the display in both dimensions, not keep the page's own size.
        assertEquals(screen.widthPixels, wallpaper.getWidth());
        assertEquals(screen.heightPixels, wallpaper.getHeight());
    }

    @Test
    public void downloadWritesTheShownPageAsAJpegUnderTohfa() {
        Screens.grantStorage();
        ViewPager_Activity reader = openAt(13);
        tap(reader.imgdown);
        assertEquals("Image Download", ShadowToast.getTextOfLatestToast());
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Tohfa").listFiles();
        // Exactly one file is expected, so a single download writes a single image into the
        // folder.
        assertEquals(1, saved.length);
        BitmapFactory.Options jpeg = new BitmapFactory.Options();
        // Only the header is read, which gives the type and size without decoding any pixels.
        jpeg.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved[0].getPath(), jpeg);
        assertEquals("image/jpeg", jpeg.outMimeType);
        // The width matches the pager, so the saved image is the page at its on-screen size.
        assertEquals(reader.mViewPager.getWidth(), jpeg.outWidth);
    }

    @Test
    public void aTapOnAPageOpensItsFullPreviewWhereAPinchZooms() {
        ViewPager_Activity reader = openAt(13);
        tap(shownPage(reader.mViewPager));
        Intent preview = nextStarted();
        assertEquals(FullPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview is given the asset path built from page number 13.
        assertEquals("mehndi_designs/pages13.jpg", preview.getStringExtra("fileName"));

        FullPreviewActivity full = Screens.start(FullPreviewActivity.class, preview);
        // The preview's content root holds the touch image as its first child.
        TouchImage_Activity image = (TouchImage_Activity) ((ViewGroup) full.findViewById(android.R.id.content)).getChildAt(0);
        assertNotNull(image.getDrawable());
        float fitted = scaleOf(image.getImageMatrix());
        Screens.pinchOut(image);
        assertTrue(scaleOf(image.getImageMatrix()) > fitted * 1.5f);
    }

    /**
     * Reads the x-scale entry of the 3x3 matrix, which is enough to compare the zoom before and
     * after the pinch.
     */
    private static float scaleOf(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }
}
