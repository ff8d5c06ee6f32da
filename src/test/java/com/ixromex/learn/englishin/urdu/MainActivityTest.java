/*
 * Checks that the manifest's launcher entry is MainActivity, that its buttons swap the surah and
 * parah grids, and that they start the days and designs screens.
 */
package com.ixromex.learn.englishin.urdu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsTheSurahAndParahGridsAndOpensTheOthers() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        // The launcher query is narrowed to this package, so the first match is the app's own
        // entry.
        assertEquals(MainActivity.class.getName(), launchers.get(0).activityInfo.name);

        MainActivity home = Screens.start(MainActivity.class, launch);
        assertEquals(Constants.surahCount, ((GridView) home.findViewById(R.id.home_gridview)).getCount());

        home.findViewById(R.id.parah_btn).performClick();
        // The parah button swaps the grid through a committed fragment transaction, which runs
        // only once the main looper is idled.
        ShadowLooper.idleMainLooper();
        assertEquals(Constants.parahCount, ((GridView) home.findViewById(R.id.home_gridview)).getCount());

        home.findViewById(R.id.days_btn).performClick();
        // Days and designs start activities, so the test reads their intents rather than the grid.
        assertEquals(List_Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.designs_btn).performClick();
        assertEquals(GridViewActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
