/*
 * Robolectric tests that drive the designs screens through Screens. They check that the grid hands
 * its category to the pager, that the pager crosses between categories and jumps through a picker,
 * and that its buttons share, set as wallpaper, download and preview the shown image.
 */
package com.ixromex.learn.englishin.urdu;

import static com.ixromex.learn.englishin.urdu.Screens.drag;
import static com.ixromex.learn.englishin.urdu.Screens.nextStarted;
import static com.ixromex.learn.englishin.urdu.Screens.selectedDot;
import static com.ixromex.learn.englishin.urdu.Screens.shownPage;
import static com.ixromex.learn.englishin.urdu.Screens.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Native graphics mode makes Bitmap, Canvas and BitmapFactory do real drawing and decoding, which
 * Screens.settle and the share and wallpaper checks use.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DesignsTest {

    /** Opens the designs pager as the designs grid does. Category 1 is "Leaves", 3 images. */
    private static ViewPagerActivity openAt(int category) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewPagerActivity.class)
                .putExtra("position", category).putExtra("title", "Leaves");
        return Screens.start(ViewPagerActivity.class, intent);
    }

    /**
     * The dot row holds one dot per image, so its child count and its selected dot must follow the
     * adapter count and the current item.
     */
    private static void assertShows(ViewPagerActivity pager, String category, int images, int image) {
        assertEquals(category, pager.txttitle.getText().toString());
        assertEquals(images, pager.mViewPager.getAdapter().getCount());
        assertEquals(image, pager.mViewPager.getCurrentItem());
        assertEquals(images, pager.linearLayout.getChildCount());
        assertEquals(image, selectedDot(pager.linearLayout));
    }

    @Test
    public void gridCellsOpenThePagerAtTheirCategory() {
        MainActivity home = Screens.start(MainActivity.class, new Intent());
        tap(home.findViewById(R.id.designs_btn));
        GridViewActivity designs = Screens.start(GridViewActivity.class, nextStarted());
        GridView grid = designs.findViewById(R.id.home_gridview);
        assertEquals(3, grid.getCount());
        assertEquals("Leaves", ((TextView) grid.getChildAt(1).findViewById(R.id.icon_textlist)).getText().toString());

        Screens.tapCell(grid, 1);
        Intent pager = nextStarted();
        assertEquals(ViewPagerActivity.class.getName(), pager.getComponent().getClassName());
        // The pager gets the cell's index as "position" and its caption as "title".
        assertEquals(1, pager.getIntExtra("position", -1));
        assertEquals("Leaves", pager.getStringExtra("title"));
    }

    @Test
    public void prevNextAndADragPastAnEndCrossIntoTheNeighbouringCategory() {
        // Leaves holds images 0 to 2, so the third next leaves it for Stars at image 0. Prev from
        // there returns to Leaves at its last image, 2.
        ViewPagerActivity pager = openAt(1);
        assertShows(pager, "Leaves", 3, 0);
        tap(pager.imagenext);
        tap(pager.imagenext);
        assertShows(pager, "Leaves", 3, 2);
        tap(pager.imagenext);
        assertShows(pager, "Stars", 5, 0);
        tap(pager.imagprev);
        assertShows(pager, "Leaves", 3, 2);

        // Eight tenths towards the previous page is a full step back, from 2 to 1. After next
        // returns to 2, a drag of only two tenths past the end already crosses to Stars.
        drag(pager.mViewPager, 8);
        assertShows(pager, "Leaves", 3, 1);
        tap(pager.imagenext);
        drag(pager.mViewPager, -2);
        assertShows(pager, "Stars", 5, 0);
    }

    @Test
    public void crossingWrapsAfterTheLastCategoryAndStopsAtTheFirst() {
        ViewPagerActivity pager = openAt(2);
        // Stars holds 5 images, so four taps reach image 4 and the fifth goes past the last
        // category back to Flowers, category 0.
        for (int i = 0; i < 5; i++) {
            tap(pager.imagenext);
        }
        assertShows(pager, "Flowers", 4, 0);
        // Prev on Flowers' first image does not go back to Stars; the pager lands on Flowers' last
        // image, 3.
        tap(pager.imagprev);
        assertShows(pager, "Flowers", 4, 3);
    }

    @Test
    public void goToOffersEveryCategoryOpensOnTheShownOneAndOpensTheChosenOne() {
        ViewPagerActivity pager = openAt(2);
        tap(pager.imagegoto);
        NumberPicker picker = ShadowDialog.getLatestDialog().findViewById(R.id.numberPicker1);
        // Picker values run from 1 to 3 over the category names, one above the category index, so
        // category 2, Stars, starts at 3.
        assertArrayEquals(new String[]{"Flowers", "Leaves", "Stars"}, picker.getDisplayedValues());
        assertEquals(1, picker.getMinValue());
        assertEquals(3, picker.getMaxValue());
        assertEquals(3, picker.getValue());

        // Choosing 1 opens category 0, Flowers, at its first image.
        Screens.choose(picker, 1);
        assertShows(pager, "Flowers", 4, 0);
    }

    @Test
    public void shareSendsTheShownImageThroughTheMediaStore() throws Exception {
        // Share puts the image into the media store and sends its Uri, so the provider and the
        // storage permissions must be in place before the tap.
        Screens.installMediaStore();
        Screens.grantStorage();
        tap(openAt(1).imageshare);
        Screens.assertSharedAsJpeg();
    }

    @Test
    public void wallpaperIsSetOnlyWhenTheUserSaysYes() {
        ViewPagerActivity pager = openAt(1);
        WallpaperManager wallpapers = WallpaperManager.getInstance(pager);
        tap(pager.imgsetwall);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Set Wallpaper!", shadowOf(ask).getTitle().toString());
        // No on the dialog leaves the system wallpaper unset; only yes sets a bitmap and shows the
        // toast.
        tap(ask.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));

        tap(pager.imgsetwall);
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void downloadWritesTheShownImageUnderTohfa() {
        Screens.grantStorage();
        tap(openAt(1).imgdown);
        assertEquals("Image Download", ShadowToast.getTextOfLatestToast());
        // Exactly one file lands in the Tohfa folder at the root of external storage.
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "Tohfa").list().length);
    }

    @Test
    public void aTapOnAnImageOpensItsFullPreview() {
        ViewPagerActivity pager = openAt(1);
        tap(pager.imagenext);
        // After one next, the shown page is image index 1, whose asset name ends in 2, because
        // design files are numbered from 1.
        tap(shownPage(pager.mViewPager));
        Intent preview = nextStarted();
        assertEquals("designs/leaves/leaf2.jpg", preview.getStringExtra("fileName"));
        FullPreviewActivity full = Screens.start(FullPreviewActivity.class, preview);
        // The preview's content view holds the zoomable image as its first child, with the asset
        // decoded into it.
        assertNotNull(((TouchImage_Activity) ((ViewGroup) full.findViewById(android.R.id.content)).getChildAt(0)).getDrawable());
    }
}
