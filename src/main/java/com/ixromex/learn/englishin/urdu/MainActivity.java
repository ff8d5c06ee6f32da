package com.ixromex.learn.englishin.urdu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;

/**
 * The home screen. It shows the surah grid or the parah grid, and opens the days grid and the
 * designs grid.
 */
public class MainActivity extends ParentActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle bundle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        setStatusBarColor(this, R.color.status_bar_color);

        findViewById(R.id.surah_btn).setOnClickListener(this);
        findViewById(R.id.parah_btn).setOnClickListener(this);
        findViewById(R.id.days_btn).setOnClickListener(this);
        findViewById(R.id.designs_btn).setOnClickListener(this);
        // A restored activity gets its fragment back from the fragment manager.
        if (bundle == null) {
            showGrid(new SurahFragment());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.surah_btn) {
            showGrid(new SurahFragment());
        } else if (id == R.id.parah_btn) {
            showGrid(new ParahFragment());
        } else if (id == R.id.days_btn) {
            startActivity(new Intent(this, List_Activity.class));
        } else if (id == R.id.designs_btn) {
            startActivity(new Intent(this, GridViewActivity.class));
        }
    }

    private void showGrid(Fragment grid) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, grid).commit();
    }
}
