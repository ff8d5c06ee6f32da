/*
 * Shows a grid of titles parsed from a bundled JSON asset and opens a pager screen for the tapped
 * title. onCreate first calls setJsonData, which reads the whole asset through loadJSONFromAsset
 * and parses it with Gson into learnEnglishData. The grid loop then builds one List_Item per
 * parsed entry, so setJsonData has to run before that loop. A missing, blank or entry-less asset
 * leaves an empty list and therefore an empty grid. A tap starts ViewPagerActivity with the grid
 * index and that item's second title.
 */
package com.ixromex.learn.englishin.urdu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.model.mehndiDesign.Dashboard;
import com.model.mehndiDesign.MehndiDesignsResponse;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import soup.neumorphism.NeumorphCardView;

public class GridViewActivity extends ParentActivity {
    private String[] arrImagesStrings;
    GridView gridView;
    ListView_Adapter objAdapter;
    ArrayList<List_Item> arritem;
    NeumorphCardView back_btn;
    String Foldername;
    List<Dashboard> learnEnglishData;
    private AdView mAdView;

    protected void onCreate(Bundle bundle) {
        // The title feature has to be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        setContentView(R.layout.list_activity);
        setStatusBarColor(this, R.color.status_bar_color);

        // Has to run before the grid loop, which reads learnEnglishData; afterwards the list is
        // never null, because setJsonData starts from an empty list.
        setJsonData();
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        back_btn = findViewById(R.id.back_btn);
        // The back button only pops this screen; any exception from setting up the press animation
        // is swallowed, so the screen still opens.
        try {
            PushDownAnim.setPushDownAnimTo(back_btn)
                    .setScale(1, 15.0F)
                    .setDurationPush(50L)
                    .setDurationRelease(125L)
                    .setInterpolatorPush(PushDownAnim.DEFAULT_INTERPOLATOR)
                    .setInterpolatorRelease(PushDownAnim.DEFAULT_INTERPOLATOR)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    });
        } catch (Exception e) {
        }

        gridView = findViewById(R.id.home_gridview);
        arritem = new ArrayList<>();

        // Null when the mehndi_designs asset folder is missing, empty or unreadable; the grid
        // below is built from the JSON data, not from this array.
        arrImagesStrings = listAssetFiles("mehndi_designs");

        for (int i = 0; i < learnEnglishData.size(); i++) {

            List_Item obj_itemdata = new List_Item();
            // Both titles come from the same JSON title; the empty-string prefix turns a null
            // title into the text "null", so the adapter never gets a null reference.
            obj_itemdata.setTitle("" + learnEnglishData.get(i).getTitle());
            obj_itemdata.setSecondTitle("" + learnEnglishData.get(i).getTitle());
            arritem.add(obj_itemdata);
        }

        objAdapter = new ListView_Adapter(GridViewActivity.this, R.layout.list_item, arritem);
        gridView.setAdapter(objAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                int mPosition = getPagePosition(position);
                Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
                // The extra carries the raw grid index: tapping the third cell sends 2.
                intent.putExtra("position", position);
                intent.putExtra("title", "" + arritem.get(position).getSecondTitle());
                startActivity(intent);
            }
        });
    }


    /**
     * Returns the file names inside an asset folder and prints how many there are; an empty folder
     * and an IOException both give null.
     */
    private String[] listAssetFiles(String path) {
        try {
            String[] list = getAssets().list(path);
            if (list.length > 0) {
                System.out.println(list.length);
                return list;
            }
            return null;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Always returns 0, because start_page is never reassigned; the entry's count is still parsed,
     * so a non-numeric count throws NumberFormatException.
     */
    private int getPagePosition(int position) {
        int start_page = 0;
        if (learnEnglishData != null && learnEnglishData.size() > 0) {
            int count = Integer.parseInt(learnEnglishData.get(position).getCount());
        }

        return start_page;
    }


    /**
     * Leaves an empty list when the asset is unreadable, blank, parses to null or has no dashboard
     * entries. Malformed JSON is not caught: Gson throws JsonSyntaxException out of onCreate.
     */
    public void setJsonData() {
        learnEnglishData = new ArrayList<>();
        String mJsonFile;
        mJsonFile = loadJSONFromAsset();
        if (mJsonFile != null && !mJsonFile.isEmpty()) {

            Gson gson = new Gson();
            MehndiDesignsResponse designsResponse = gson.fromJson(mJsonFile, MehndiDesignsResponse.class);

            if (designsResponse != null && designsResponse.getDashboard() != null && designsResponse.getDashboard().size() > 0) {
                learnEnglishData = designsResponse.getDashboard();
            }
        }
    }

    /**
     * Sizes the buffer from available(), fills it with one read and decodes it as UTF-8; on any
     * IOException it prints the stack trace and returns null.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open(Constants.JSON_FILE_NAME);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }
}
