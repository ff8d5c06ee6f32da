/*
 * Shows a grid of fixed headings, each joined to the same fixed prefix, under an ad banner, and
 * opens ViewPager_Activity at a page number when a cell is tapped. onCreateView calls setJsonData
 * first. setJsonData reads a JSON asset via loadJSONFromAsset and parses it with Gson into
 * learnEnglishData. The click handler maps the tapped index through getPagePosition to the start
 * page of the matching JSON entry, and sends it with the cell's second title. The tapped position
 * indexes arritem and learnEnglishData alike, so grid cells, headings and parsed pages are matched
 * by index.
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

public class SurahFragment extends Fragment {

    String Foldername;
    /**
     * Holds one item per heading, in array order. It is the adapter's data and the source of the
     * title read on tap.
     */
    ArrayList<List_Item> arritem;
    GridView gridView;
    ListView_Adapter objAdapter;
    NeumorphCardView back_btn;
    private AdView mAdView;
    /**
     * setJsonData fills this list and getPagePosition reads it by grid index. Once setJsonData has
     * run it is an empty list, not null.
     */
    List<LearnEnglishPage> learnEnglishData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_one, container, false);
        // Loads learnEnglishData before the grid and listener exist, so every tap sees the parsed
        // data.
        setJsonData();
        mAdView = view.findViewById(R.id.adView);
        // The ad request is built with default settings and loaded into the banner inflated from
        // the layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        gridView = view.findViewById(R.id.home_gridview);
        arritem = new ArrayList<>();
        // Builds one cell per heading in array order, so heading index, arritem index and grid
        // position are equal.
        for (int i = 0; i < heading.length; i++) {
            List_Item listitem = new List_Item();
            // The same fixed prefix is joined to each heading, and both titles get identical text.
            // The second title becomes the activity title on tap.
            listitem.setTitle("\u0633\u064f\u0648\u0631\u064e\u0629 " + heading[i]);
            listitem.setSecondTitle("\u0633\u064f\u0648\u0631\u064e\u0629 " + heading[i]);
            arritem.add(listitem);
        }

        objAdapter = new ListView_Adapter(getActivity(), R.layout.list_item, arritem);
        gridView.setAdapter(objAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Example: tapping cell 5 sends the start page of learnEnglishData entry 5. With
                // no loaded JSON pages it sends 0.
                int pagePosition = getPagePosition(position);
                // Uses the same "position" and "title" extra keys and the same activity as
                // ParahFragment.
                Intent intent = new Intent(getActivity(), ViewPager_Activity.class);
                intent.putExtra("position", pagePosition);
                // Reads the title from arritem at the tapped position, which matches the adapter's
                // item order.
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
            // Lists the asset folder named by path through the activity's AssetManager.
            // getActivity() returns null when the fragment is not attached.
            list = getActivity().getAssets().list(path);
            // An empty listing returns null just like an IOException, so null covers both no files
            // and a failed listing.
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
            "\u0627\u0644\u0641\u0627\u062a\u062d\u0629",
            "\u0627\u0644\u0628\u0642\u0631\u0629",
            "\u0622\u0644 \u0639\u0645\u0631\u0627\u0646",
            "\u0627\u0644\u0646\u0633\u0627\u0621",
            "\u0627\u0644\u0645\u0627\u0626\u062f\u0629",
            "\u0627\u0644\u0623\u0646\u0639\u0627\u0645",
            "\u0627\u0644\u0623\u0639\u0631\u0627\u0641",
            "\u0627\u0644\u0623\u0646\u0641\u0627\u0644",
            "\u0627\u0644\u062a\u0648\u0628\u0629",
            "\u064a\u0648\u0646\u0633",
            "\u0647\u0648\u062f",
            "\u064a\u0648\u0633\u0641",
            "\u0627\u0644\u0631\u0639\u062f",
            "\u0627\u0628\u0631\u0627\u0647\u064a\u0645",
            "\u0627\u0644\u062d\u062c\u0631",
            "\u0627\u0644\u0646\u062d\u0644",
            "\u0627\u0644\u0625\u0633\u0631\u0627\u0621",
            "\u0627\u0644\u0643\u0647\u0641",
            "\u0645\u0631\u064a\u0645",
            "\u0637\u0647",
            "\u0627\u0644\u0623\u0646\u0628\u064a\u0627\u0621",
            "\u0627\u0644\u062d\u062c",
            "\u0627\u0644\u0645\u0624\u0645\u0646\u0648\u0646",
            "\u0627\u0644\u0646\u0648\u0631",
            "\u0627\u0644\u0641\u0631\u0642\u0627\u0646",
            "\u0627\u0644\u0634\u0639\u0631\u0627\u0621",
            "\u0627\u0644\u0646\u0645\u0644",
            "\u0627\u0644\u0642\u0635\u0635",
            "\u0627\u0644\u0639\u0646\u0643\u0628\u0648\u062a",
            "\u0627\u0644\u0631\u0648\u0645",
            "\u0644\u0642\u0645\u0627\u0646",
            "\u0627\u0644\u0633\u062c\u062f\u0629",
            "\u0627\u0644\u0623\u062d\u0632\u0627\u0628",
            "\u0633\u0628\u0625",
            "\u0641\u0627\u0637\u0631",
            "\u064a\u0633",
            "\u0627\u0644\u0635\u0627\u0641\u0627\u062a",
            "\u0635",
            "\u0627\u0644\u0632\u0645\u0631",
            "\u063a\u0627\u0641\u0631",
            "\u0641\u0635\u0644\u062a",
            "\u0627\u0644\u0634\u0648\u0631\u0649",
            "\u0627\u0644\u0632\u062e\u0631\u0641",
            "\u0627\u0644\u062f\u062e\u0627\u0646",
            "\u0627\u0644\u062c\u0627\u062b\u064a\u0629",
            "\u0627\u0644\u0623\u062d\u0642\u0627\u0641",
            "\u0645\u062d\u0645\u062f",
            "\u0627\u0644\u0641\u062a\u062d",
            "\u0627\u0644\u062d\u062c\u0631\u0627\u062a",
            "\u0642",
            "\u0627\u0644\u0630\u0627\u0631\u064a\u0627\u062a",
            "\u0627\u0644\u0637\u0648\u0631",
            "\u0627\u0644\u0646\u062c\u0645",
            "\u0627\u0644\u0642\u0645\u0631",
            "\u0627\u0644\u0631\u062d\u0645\u0646",
            "\u0627\u0644\u0648\u0627\u0642\u0639\u0629",
            "\u0627\u0644\u062d\u062f\u064a\u062f",
            "\u0627\u0644\u0645\u062c\u0627\u062f\u0644\u0629",
            "\u0627\u0644\u062d\u0634\u0631",
            "\u0627\u0644\u0645\u0645\u062a\u062d\u0646\u0629",
            "\u0627\u0644\u0635\u0641",
            "\u0627\u0644\u062c\u0645\u0639\u0629",
            "\u0627\u0644\u0645\u0646\u0627\u0641\u0642\u0648\u0646",
            "\u0627\u0644\u062a\u063a\u0627\u0628\u0646",
            "\u0627\u0644\u0637\u0644\u0627\u0642",
            "\u0627\u0644\u062a\u062d\u0631\u064a\u0645",
            "\u0627\u0644\u0645\u0644\u0643",
            "\u0627\u0644\u0642\u0644\u0645",
            "\u0627\u0644\u062d\u0627\u0642\u0629",
            "\u0627\u0644\u0645\u0639\u0627\u0631\u062c",
            "\u0646\u0648\u062d",
            "\u0627\u0644\u062c\u0646",
            "\u0627\u0644\u0645\u0632\u0645\u0644",
            "\u0627\u0644\u0645\u062f\u062b\u0631",
            "\u0627\u0644\u0642\u064a\u0627\u0645\u0629",
            "\u0627\u0644\u062f\u064e\u0651\u0647\u0652\u0631\u0650",
            "\u0627\u0644\u0645\u0631\u0633\u0644\u0627\u062a",
            "\u0627\u0644\u0646\u0628\u0625",
            "\u0627\u0644\u0646\u0627\u0632\u0639\u0627\u062a",
            "\u0639\u0628\u0633",
            "\u0627\u0644\u062a\u0643\u0648\u064a\u0631",
            "\u0627\u0644\u0625\u0646\u0641\u0637\u0627\u0631",
            "\u0627\u0644\u0645\u0637\u0641\u0641\u064a\u0646",
            "\u0627\u0644\u0625\u0646\u0634\u0642\u0627\u0642",
            "\u0627\u0644\u0628\u0631\u0648\u062c",
            "\u0627\u0644\u0637\u0627\u0631\u0642",
            "\u0627\u0644\u0623\u0639\u0644\u0649",
            "\u0627\u0644\u063a\u0627\u0634\u064a\u0629",
            "\u0627\u0644\u0641\u062c\u0631",
            "\u0627\u0644\u0628\u0644\u062f",
            "\u0627\u0644\u0634\u0645\u0633",
            "\u0627\u0644\u0644\u064a\u0644",
            "\u0627\u0644\u0636\u062d\u0649",
            "\u0627\u0644\u0634\u0631\u062d",
            "\u0627\u0644\u062a\u064a\u0646",
            "\u0627\u0644\u0639\u0644\u0642",
            "\u0627\u0644\u0642\u062f\u0631",
            "\u0627\u0644\u0628\u064a\u0646\u0629",
            "\u0627\u0644\u0632\u0644\u0632\u0644\u0629",
            "\u0627\u0644\u0639\u0627\u062f\u064a\u0627\u062a",
            "\u0627\u0644\u0642\u0627\u0631\u0639\u0629",
            "\u0627\u0644\u062a\u0643\u0627\u062b\u0631",
            "\u0627\u0644\u0639\u0635\u0631",
            "\u0627\u0644\u0647\u0645\u0632\u0629",
            "\u0627\u0644\u0641\u064a\u0644",
            "\u0642\u0631\u064a\u0634",
            "\u0627\u0644\u0645\u0627\u0639\u0648\u0646",
            "\u0627\u0644\u0643\u0648\u062b\u0631",
            "\u0627\u0644\u0643\u0627\u0641\u0631\u0648\u0646",
            "\u0627\u0644\u0646\u0635\u0631",
            "\u0627\u0644\u0645\u0633\u062f",
            "\u0627\u0644\u0625\u062e\u0644\u0627\u0635",
            "\u0627\u0644\u0641\u0644\u0642",
            "\u0627\u0644\u0646\u0627\u0633"

    };

    /**
     * Maps a grid position to the page number sent to ViewPager_Activity as the "position" extra.
     */
    private int getPagePosition(int position) {

        // Falls back to page 0 when no JSON pages were loaded, without indexing the list.
        if (learnEnglishData != null && learnEnglishData.size() > 0) {
            // All three fields are parsed from strings, so a non-numeric value in any of them
            // throws NumberFormatException, even though only the start page is returned.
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
            // Opens the asset named by Constants.JSON_FILE_NAME, the same asset the grid's page
            // numbers come from. Any IOException in this block returns null.
            InputStream is = getActivity().getAssets().open(Constants.JSON_FILE_NAME);
            int size = is.available();
            // The buffer is sized from available() and filled with a single read call.
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // Decodes the bytes as UTF-8. The string is returned only if no IOException occurred,
            // and setJsonData skips parsing for null or empty text.
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }


}
