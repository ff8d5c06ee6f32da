/*
 * Shows a fixed grid of thirty "DAY n" cells and opens ViewPager_Activity at the start page stored
 * for the tapped day. onCreate first calls setJsonData, which reads the bundled JSON asset and
 * parses its pages with Gson into learnEnglishData. On a tap, getPagePosition looks up the entry
 * with the same index as the cell and returns its start page. When the JSON yields no pages, every
 * tap opens page 0. The screen also loads a banner ad and wires an animated back button.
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
import com.model.LearnEnglish;
import com.model.LearnEnglishPage;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import soup.neumorphism.NeumorphCardView;

public class List_Activity extends ParentActivity {
    private String[] arrImagesStrings;
    GridView gridView;
    ListView_Adapter objAdapter;
    ArrayList<List_Item> arritem;
    NeumorphCardView back_btn;
    String Foldername;
    List<LearnEnglishPage> learnEnglishData;
    private AdView mAdView;

    protected void onCreate(Bundle bundle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        setContentView(R.layout.list_activity);
        setStatusBarColor(this, R.color.status_bar_color);

        // Has to run before any tap, since getPagePosition reads learnEnglishData; the cell titles
        // below do not depend on it.
        setJsonData();
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        back_btn = findViewById(R.id.back_btn);
        // Any exception from setting up the press animation is swallowed, so the screen still
        // opens.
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

        // Null when the folder is missing, empty or unreadable; the cells below do not use it.
        arrImagesStrings = listAssetFiles("mehndi_designs");

        // Thirty cells are built whatever the JSON holds; when any pages exist, getPagePosition
        // expects an entry for each cell index.
        for (int i = 0; i < 30; i++) {

            List_Item obj_itemdata = new List_Item();
            // For i = 2 the cell shows "DAY" above "3", and the pager screen gets the title "DAY
            // 3".
            obj_itemdata.setTitle("DAY" + "\n" + (i + 1));
            obj_itemdata.setSecondTitle("DAY" + " " + (i + 1));
            arritem.add(obj_itemdata);
        }

        objAdapter = new ListView_Adapter(List_Activity.this, R.layout.list_item, arritem);
        gridView.setAdapter(objAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // The start page of the tapped day, or 0 when no pages were parsed.
                int mPosition = getPagePosition(position);
                Intent intent = new Intent(getApplicationContext(), ViewPager_Activity.class);
                intent.putExtra("position", mPosition);
                intent.putExtra("title", "" + arritem.get(position).getSecondTitle());
                startActivity(intent);
            }
        });
    }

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
     * Returns the entry's start_page as an int, e.g. "12" gives 12, or 0 for an empty list. Count
     * and end are parsed too, so all three fields must be numeric strings, or
     * NumberFormatException is thrown.
     */
    private int getPagePosition(int position) {
        int start_page = 0;
        if (learnEnglishData != null && learnEnglishData.size() > 0) {
            int count = Integer.parseInt(learnEnglishData.get(position).getCount());
            int start = Integer.parseInt(learnEnglishData.get(position).getStart_page());
            int end = Integer.parseInt(learnEnglishData.get(position).getEnd_page());
            start_page = start;
        }

        return start_page;
    }


    /**
     * Leaves an empty list when the asset is unreadable, blank, parses to null or has no pages;
     * Gson's JsonSyntaxException on malformed JSON is not caught.
     */
    public void setJsonData() {
        learnEnglishData = new ArrayList<>();
        String mJsonFile;
        mJsonFile = loadJSONFromAsset();
        if (mJsonFile != null && !mJsonFile.isEmpty()) {

            Gson gson = new Gson();
            LearnEnglish response = gson.fromJson(mJsonFile, LearnEnglish.class);

            if (response != null && response.getLearnEnglishPages() != null && response.getLearnEnglishPages().size() > 0) {
                learnEnglishData = response.getLearnEnglishPages();
            }
        }
    }

    /**
     * Reads the same asset file as GridViewActivity, sizing one buffer from available(); returns
     * null after printing the stack trace on IOException.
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
