/*
 * Shows a grid of fixed headings under an ad banner, and opens ViewPager_Activity at a page number
 * when a cell is tapped. onCreateView calls setJsonData first. setJsonData reads a JSON asset
 * through loadJSONFromAsset and parses it with Gson into learnEnglishData. The click handler then
 * passes the tapped index to getPagePosition, which looks up that entry's start page. The tapped
 * position indexes both arritem and learnEnglishData, so cells, headings and parsed pages are
 * matched by index.
 */
package com.ixromex.learn.englishin.urdu;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.model.LearnEnglish;
import com.model.LearnEnglishPage;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import soup.neumorphism.NeumorphCardView;

public class ParahFragment extends Fragment {

    String Foldername;
    /**
     * Holds one item per heading, in heading order. It backs the grid adapter and is read back by
     * the click handler at the tapped position.
     */
    ArrayList<List_Item> arritem;
    GridView gridView;
    ListView_Adapter objAdapter;
    private String[] arrImagesStrings;
    NeumorphCardView back_btn;
    private AdView mAdView;
    /**
     * Holds the pages parsed from the JSON asset, which getPagePosition reads by grid index. After
     * setJsonData it is an empty list rather than null when nothing could be loaded.
     */
    List<LearnEnglishPage> learnEnglishData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_one, container, false);
        // Runs synchronously before the listener is attached, so learnEnglishData is ready for
        // getPagePosition on the first tap.
        setJsonData();
        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        gridView = view.findViewById(R.id.home_gridview);

        arritem = new ArrayList<>();
        // Lists the file names under the asset folder "read_quran". The result is null when that
        // folder is empty or cannot be listed.
        arrImagesStrings = listAssetFiles("read_quran");
        for (int i = 0; i < heading.length; i++) {
            List_Item listitem = new List_Item();
            listitem.setTitle("" + heading[i]);
            // Both titles hold the same heading text. The second one is what the click handler
            // sends as the activity title.
            listitem.setSecondTitle("" + heading[i]);
            arritem.add(listitem);
        }

        objAdapter = new ListView_Adapter(getActivity(), R.layout.list_item, arritem);
        gridView.setAdapter(objAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Example: tapping cell 3 sends the start page of learnEnglishData entry 3, or 0
                // when no JSON pages were loaded.
                int pagePosition = getPagePosition(position);
                Intent intent = new Intent(getActivity(), ViewPager_Activity.class);
                intent.putExtra("position", pagePosition);
                intent.putExtra("title", "" + arritem.get(position).getSecondTitle());
                startActivity(intent);
            }
        });

        return view;
    }

    // Lists the files of an asset folder, or null if there are none
    private String[] listAssetFiles(String path) {

        String[] list;
        try {
            list = getActivity().getAssets().list(path);
            // An empty listing is reported as null, the same as a listing failure.
            if (list.length > 0) {
                System.out.println(list.length);
                return list;
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }

    //Heading List GridView Set
    String[] heading = {
            "\u0627\u0644\u0645",
            "\u0633\u064e\u064a\u064e\u0642\u064f\u0648\u0644\u064f",
            "\u062a\u0650\u0644\u0652\u0643\u064e \u0627\u0644\u0631\u064f\u0651\u0633\u064f\u0644\u064f",
            "\u0644\u064e\u0646\u0652 \u062a\u064e\u0646\u064e\u0627\u0644\u064f\u0648\u0627",
            "\u0648\u064e\u0627\u0644\u0652\u0645\u064f\u062d\u0652\u0635\u064e\u0646\u064e\u0627\u062a\u064f",
            "\u0644\u064e\u0627 \u064a\u064f\u062d\u0650\u0628\u064f\u0651 \u0627\u0644\u0644\u064e\u0651\u0647\u064f",
            "\u0648\u064e\u0625\u0650\u0630\u064e\u0627 \u0633\u064e\u0645\u0650\u0639\u064f\u0648\u0627",
            "\u0648\u064e\u0644\u064e\u0648\u0652 \u0623\u064e\u0646\u064e\u0651\u0646\u064e\u0627",
            "\u0642\u064e\u0627\u0644\u064e \u0627\u0644\u0652\u0645\u064e\u0644\u064e\u0623\u064f",
            "\u0648\u064e\u0627\u0639\u0652\u0644\u064e\u0645\u064f\u0648\u0627",
            "\u064a\u064e\u0639\u0652\u062a\u064e\u0630\u0650\u0631\u064f\u0648\u0646\u064e",
            "\u0648\u064e\u0645\u064e\u0627 \u0645\u0650\u0646\u0652 \u062f\u064e\u0627\u0628\u064e\u0651\u0629\u064d",
            "\u0648\u064e\u0645\u064e\u0627 \u0623\u064f\u0628\u064e\u0631\u0650\u0651\u0626\u064f",
            "\u0631\u064f\u0628\u064e\u0645\u064e\u0627",
            "\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0627\u0644\u064e\u0651\u0630\u0650\u064a",
            "\u0642\u064e\u0627\u0644\u064e \u0623\u064e\u0644\u064e\u0645\u0652",
            "\u0627\u0642\u0652\u062a\u064e\u0631\u064e\u0628\u064e",
            "\u0642\u064e\u062f\u0652 \u0623\u064e\u0641\u0652\u0644\u064e\u062d\u064e",
            "\u0648\u064e\u0642\u064e\u0627\u0644\u064e \u0627\u0644\u064e\u0651\u0630\u0650\u064a\u0646\u064e",
            "\u0623\u064e\u0645\u064e\u0651\u0646\u0652 \u062e\u064e\u0644\u064e\u0642\u064e",
            "\u0627\u062a\u0652\u0644\u064f \u0645\u064e\u0627 \u0623\u064f\u0648\u062d\u0650\u064a\u064e",
            "\u0648\u064e\u0645\u064e\u0646\u0652 \u064a\u064e\u0642\u0652\u0646\u064f\u062a\u0652",
            "\u0648\u064e\u0645\u064e\u0627 \u0644\u0650\u064a\u064e",
            "\u0641\u064e\u0645\u064e\u0646\u0652 \u0623\u064e\u0638\u0652\u0644\u064e\u0645\u064f",
            "\u0625\u0650\u0644\u064e\u064a\u0652\u0647\u0650 \u064a\u064f\u0631\u064e\u062f\u064f\u0651",
            "\u062d\u0645",
            "\u0642\u064e\u0627\u0644\u064e \u0641\u064e\u0645\u064e\u0627 \u062e\u064e\u0637\u0652\u0628\u064f\u0643\u064f\u0645\u0652",
            "\u0642\u064e\u062f\u0652 \u0633\u064e\u0645\u0650\u0639\u064e \u0627\u0644\u0644\u064e\u0651\u0647\u064f",
            "\u062a\u064e\u0628\u064e\u0627\u0631\u064e\u0643\u064e \u0627\u0644\u064e\u0651\u0630\u0650\u064a",
            "\u0639\u064e\u0645\u064e\u0651 \u064a\u064e\u062a\u064e\u0633\u064e\u0627\u0621\u064e\u0644\u064f\u0648\u0646\u064e "
    };

    private int getPagePosition(int position) {

        // An empty or missing list falls back to page 0 instead of indexing into it.
        if (learnEnglishData != null && learnEnglishData.size() > 0) {
            // Only the start page is returned, but all three fields are parsed. Each must hold
            // decimal digits, or Integer.parseInt throws NumberFormatException.
            int count = Integer.parseInt(learnEnglishData.get(position).getCount());
            int start_page = Integer.parseInt(learnEnglishData.get(position).getStart_page());
            int end_page = Integer.parseInt(learnEnglishData.get(position).getEnd_page());
            return start_page;
        } else {
            return 0;
        }
    }


    public void setJsonData() {
        // Starts from an empty list, so learnEnglishData is not null after this call even when the
        // asset is missing or unreadable.
        learnEnglishData = new ArrayList<>();
        String json = loadJSONFromAsset();
        if (json != null && !json.isEmpty()) {
            Gson gson = new Gson();
            LearnEnglish response = gson.fromJson(json, LearnEnglish.class);
            // The parsed list replaces the empty default only when it has at least one page. A
            // null response or an empty page list keeps the empty list.
            if (response != null && response.getLearnEnglishPages() != null && response.getLearnEnglishPages().size() > 0)
                learnEnglishData = response.getLearnEnglishPages();
        }
    }

    public String loadJSONFromAsset() {
        String json = null;
        try {
            // Opens the asset named by Constants.JSON_FILE_NAME. An IOException here or while
            // reading makes the method return null, which setJsonData treats as no data.
            InputStream is = getActivity().getAssets().open(Constants.JSON_FILE_NAME);
            int size = is.available();
            // The buffer is sized from available() and filled by a single read, then decoded as
            // UTF-8 text.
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
