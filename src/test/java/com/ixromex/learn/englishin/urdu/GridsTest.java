/*
 * Robolectric tests of the three section grids: surahs on the home screen, parahs after their
 * button, and days on their own screen. Each grid must list the expected cells and open the page
 * reader at the entry's start page, with the cell's title.
 */
package com.ixromex.learn.englishin.urdu;

import static com.ixromex.learn.englishin.urdu.Screens.nextStarted;
import static com.ixromex.learn.englishin.urdu.Screens.tap;
import static com.ixromex.learn.englishin.urdu.Screens.tapCell;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GridsTest {

    /**
     * Prefix shared by every surah title in the grid.
     */
    private static final String SURAH = "\u0633\u064f\u0648\u0631\u064e\u0629 ";

    private static void assertCell(GridView grid, int index, String counter, String title) {
        // The counter shows the 1-based cell number, so cell 5 reads "6".
        assertEquals(counter, ((TextView) grid.getChildAt(index).findViewById(R.id.tv_counter)).getText().toString());
        assertEquals(title, ((TextView) grid.getChildAt(index).findViewById(R.id.icon_textlist)).getText().toString());
    }

    /** Checks that the last tap opened the page reader at page, titled title. */
    private static void assertOpenedReader(int page, String title) {
        Intent reader = nextStarted();
        assertEquals(ViewPager_Activity.class.getName(), reader.getComponent().getClassName());
        assertEquals(page, reader.getIntExtra("position", -1));
        assertEquals(title, reader.getStringExtra("title"));
    }

    @Test
    public void surahCellsOpenTheReaderAtTheirEntrysStartPage() {
        MainActivity home = Screens.start(MainActivity.class, new Intent());
        GridView grid = home.findViewById(R.id.home_gridview);
        assertEquals(114, grid.getCount());
        assertCell(grid, 5, "6", SURAH + "\u0627\u0644\u0623\u0646\u0639\u0627\u0645");
        // Cell 105 is read from the adapter item, which needs no child view on screen, unlike
        // getChildAt.
        assertEquals(SURAH + "\u0642\u0631\u064a\u0634", ((List_Item) grid.getItemAtPosition(105)).getTitle());

        tapCell(grid, 5);
        // Cell 5 opens the reader at page 15, under the same title its cell shows.
        assertOpenedReader(15, SURAH + "\u0627\u0644\u0623\u0646\u0639\u0627\u0645");
    }

    @Test
    public void parahCellsOpenTheReaderAtTheirEntrysStartPage() {
        MainActivity home = Screens.start(MainActivity.class, new Intent());
        tap(home.findViewById(R.id.parah_btn));
        GridView grid = home.findViewById(R.id.home_gridview);
        assertEquals(30, grid.getCount());
        String third = "\u062a\u0650\u0644\u0652\u0643\u064e \u0627\u0644\u0631\u064f\u0651\u0633\u064f\u0644\u064f";
        assertCell(grid, 2, "3", third);

        tapCell(grid, 2);
        // Cell 2, the third parah, starts at page 6.
        assertOpenedReader(6, third);
    }

    @Test
    public void dayCellsOpenTheReaderAtTheirEntrysStartPageAndBackReturns() {
        MainActivity home = Screens.start(MainActivity.class, new Intent());
        tap(home.findViewById(R.id.days_btn));
        List_Activity days = Screens.start(List_Activity.class, nextStarted());
        GridView grid = days.findViewById(R.id.home_gridview);
        assertEquals(30, grid.getCount());
        assertCell(grid, 4, "5", "DAY\n5");

        tapCell(grid, 4);
        // The reader title has a space where the cell's two-line title has its line break.
        assertOpenedReader(12, "DAY 5");
        // The back button finishes the days screen.
        tap(days.back_btn);
        assertTrue(days.isFinishing());
    }
}
