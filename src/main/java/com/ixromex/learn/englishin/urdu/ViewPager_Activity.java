/*
 * Shows a swipeable gallery of 312 numbered page images read from the app's assets. Toolbar
 * buttons step back and forward (wrapping at both ends), jump to a section through a number
 * picker, share the page, set it as wallpaper, or save it. Section boundaries come from a JSON
 * asset that Gson parses into learnEnglishData. setCurrentPage maps each selected page to its
 * section, updating the title and redrawing the dot indicators through
 * drawPageSelectionIndicators. Sharing, wallpaper and saving all capture the view pager's drawing
 * cache rather than reading the asset file, and page changes also count toward showing an
 * interstitial ad.
 */
package com.ixromex.learn.englishin.urdu;

import android.Manifest;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.util.ExtendedViewPager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.model.LearnEnglish;
import com.model.LearnEnglishPage;
import com.squareup.picasso.Picasso;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import soup.neumorphism.NeumorphCardView;

/**
 * Full-screen pager activity; onCreate must run setJsonData before setCurrentPage, because section
 * lookups read learnEnglishData.
 */
public class ViewPager_Activity extends ParentActivity {

    /**
     * Asset file names built by listAssetFiles; static so the inner TouchImageAdapter and the
     * navigation buttons read the same array.
     */
    private static String[] arrImagesStrings;

    /**
     * Index of the last page (array length minus one, so 311), used as the wrap target by the
     * previous and next buttons.
     */
    private static int TOTAL_IMAGES;
    /**
     * Holds the page view most recently built by instantiateItem, overwritten on each call.
     */
    static TouchImage_Activity img;
    ImageView imagprev, imagegoto,imageshare, imagenext,imgsetwall,imgdown;
    ExtendedViewPager mViewPager;
    NeumorphCardView iv_back;
    private AdView mAdView;
    TextView txttitle,tv;
    LinearLayout linearLayout;
    /**
     * One indicator view per page in the current section, rebuilt on every redraw.
     */
    private ImageView[] dots;
    /**
     * Number of dots to draw; setCurrentPage replaces it with the section's count, and
     * drawPageSelectionIndicators caps it.
     */
    private int dotsCount = 5;
    private int currentPosition = 0;
    /**
     * Zero-based offset of the current page inside its section, which picks the highlighted dot.
     */
    int selectedDot = 0;
    /**
     * Sections parsed from JSON; setJsonData leaves it non-null, possibly empty, and every lookup
     * checks for an empty list first.
     */
    List<LearnEnglishPage> learnEnglishData;
    /**
     * Starting page index taken from the launching intent's "position" extra, 0 if absent.
     */
    int pos;
    static Dialog d;
    InterstitialAd mInterstitialAd;

    /**
     * Path of the last JPEG written by saveImage, returned to the caller even when writing failed.
     */
    private String tempimagepath = null;
    String Foldername, DefaultFolderName = "Tohfa";
    /**
     * Bitmap captured by save() from the pager's drawing cache and handed to saveImage.
     */
    private Bitmap final_image;
    /**
     * Page-change counter that starts at 1 and drives the interstitial schedule in onPageSelected.
     */
    int counter=1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this precedes
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpager);
        setStatusBarColor(this, R.color.status_bar_color);
        // Parses the sections first so the setCurrentPage call further down can find a title and
        // dot count.
        setJsonData();

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_publisher_interstitial_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        // Starts loading the first interstitial now so it can be ready by the first scheduled
        // show.
        mInterstitialAd.loadAd(adRequest);

        iv_back = findViewById(R.id.iv_back);
        try {
            PushDownAnim.setPushDownAnimTo(iv_back)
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
        }catch (Exception e){}

        //----------------Banner Ad -----------------------//

        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
        mViewPager = findViewById(R.id.view_pager);

        imagprev = findViewById(R.id.prev_image);
        imagegoto = findViewById(R.id.goto_image);
        imageshare = findViewById(R.id.share_image);
        imagenext = findViewById(R.id.next_image);

        txttitle = findViewById(R.id.text_countdetal);

        imgsetwall = findViewById(R.id.setwall_image);
        imgdown=findViewById(R.id.setwall_down);

        Intent intent= getIntent();
        // Defaults to page 0 when the caller passes no position.
        pos = intent.getIntExtra("position", 0);
        String desc = intent.getStringExtra("title");
        arrImagesStrings = listAssetFiles("mehndi_designs");

        mViewPager.setAdapter(new TouchImageAdapter());
        mViewPager.setCurrentItem(pos);
        // Stores the last valid index; with 312 names this is 311.
        ViewPager_Activity.TOTAL_IMAGES = arrImagesStrings.length - 1;

       txttitle.setText(desc+"");

        Picasso.with(getApplicationContext()).load(Uri.parse("file:///android_asset/" + Foldername + "/" + mViewPager));

        // Setting the current item does not fire onPageSelected for the starting page, so the
        // title and dots are set up here directly.
        setCurrentPage(pos);
        drawPageSelectionIndicators(selectedDot, true);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            public void onPageSelected(int position) {
                setCurrentPage(position);
                drawPageSelectionIndicators(selectedDot, true);
                counter++;
                // counter is 1 at launch and goes up once per page change, so the ad shows after
                // 5, 11, 17 ... 65 changes; past 66 no further matches occur.
                if(counter==6 || counter==12 || counter==18 || counter==24 || counter==30 || counter==36 || counter==42 || counter==48 || counter==54 || counter==60 || counter==66)
                {
                    mInterstitialAd.show();
                    // A shown interstitial is not reused, so a fresh one is created and loaded for
                    // the next scheduled show.
                    loadInterstitialAd();
                }

            }

            public void onPageScrollStateChanged(int state) {
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });

        try {
            PushDownAnim.setPushDownAnimTo(imagprev)
                    .setScale(1, 15.0F)
                    .setDurationPush(50L)
                    .setDurationRelease(125L)
                    .setInterpolatorPush(PushDownAnim.DEFAULT_INTERPOLATOR)
                    .setInterpolatorRelease(PushDownAnim.DEFAULT_INTERPOLATOR)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            currentPosition = mViewPager.getCurrentItem();
                            int i = currentPosition - 1;
                            // Stepping back from page 0 wraps to the last page, e.g. 0 becomes
                            // 311.
                            if (i < 0) {
                                i = ViewPager_Activity.TOTAL_IMAGES;
                            }
                            mViewPager.setCurrentItem(i);

                        }
                    });
        }catch (Exception e){}

        try {
            PushDownAnim.setPushDownAnimTo(imagenext)
                    .setScale(1, 15.0F)
                    .setDurationPush(50L)
                    .setDurationRelease(125L)
                    .setInterpolatorPush(PushDownAnim.DEFAULT_INTERPOLATOR)
                    .setInterpolatorRelease(PushDownAnim.DEFAULT_INTERPOLATOR)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            currentPosition = mViewPager.getCurrentItem();
                            int i = currentPosition + 1;
                            // From the last page (311) the next step wraps to 0; otherwise it
                            // moves forward by one.
                            if (currentPosition == ViewPager_Activity.TOTAL_IMAGES) {
                                i = 0;
                            }
                            mViewPager.setCurrentItem(i);
                        }
                    });
        }catch (Exception e){}

        try {
            PushDownAnim.setPushDownAnimTo(imagegoto)
                    .setScale(1, 15.0F)
                    .setDurationPush(50L)
                    .setDurationRelease(125L)
                    .setInterpolatorPush(PushDownAnim.DEFAULT_INTERPOLATOR)
                    .setInterpolatorRelease(PushDownAnim.DEFAULT_INTERPOLATOR)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            show();
                        }
                    });
        }catch (Exception e){}

        try {
            PushDownAnim.setPushDownAnimTo(imageshare)
                    .setScale(1, 15.0F)
                    .setDurationPush(50L)
                    .setDurationRelease(125L)
                    .setInterpolatorPush(PushDownAnim.DEFAULT_INTERPOLATOR)
                    .setInterpolatorRelease(PushDownAnim.DEFAULT_INTERPOLATOR)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Dexter.withContext(ViewPager_Activity.this).withPermissions(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .withListener(new MultiplePermissionsListener() {
                                        @Override
                                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                                            // The report is not inspected, so this block runs
                                            // after every permission check; any failure while
                                            // capturing or sharing is swallowed silently.
                                            try {
                                                mViewPager.setDrawingCacheEnabled(true);
                                                // Captures what the pager currently draws, so the
                                                // shared image is the on-screen page at its
                                                // displayed size, not the asset file.
                                                Bitmap bm = mViewPager.getDrawingCache();
                                                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                                shareIntent.setType("image/jpeg");
                                                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                                                bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                                                // Inserts the bitmap into the media store and shares
                                                // the returned content URI; a null URI would make
                                                // parsing throw, which the catch below absorbs.
                                                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bm, "Learn English", null)));
                                                startActivity(Intent.createChooser(shareIntent, "Select"));
                                                mViewPager.setDrawingCacheEnabled(false);
                                            } catch (Exception e) {
                                            }
                                        }

                                        @Override
                                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {

                                        }
                                    }).check();

                        }
                    });
        }catch (Exception e){}

        try {
            PushDownAnim.setPushDownAnimTo(imgsetwall)
                    .setScale(1, 15.0F)
                    .setDurationPush(50L)
                    .setDurationRelease(125L)
                    .setInterpolatorPush(PushDownAnim.DEFAULT_INTERPOLATOR)
                    .setInterpolatorRelease(PushDownAnim.DEFAULT_INTERPOLATOR)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Builds the cache explicitly so getDrawingCache returns the current
                            // pager rendering.
                            mViewPager.buildDrawingCache();

                            Bitmap bitmap = mViewPager.getDrawingCache();
                            WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                            DisplayMetrics dm = new DisplayMetrics();
                            getWindowManager().getDefaultDisplay().getMetrics(dm);
                            int height = dm.heightPixels;
                            // The scaled bitmap and the suggested size both equal the screen.
                            int width = dm.widthPixels;

                            // Stretches the captured page to the full screen size, with filtering,
                            // before it is applied as wallpaper.
                            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                            try {
                                wallpaperManager.setBitmap(scaledBitmap);
                                wallpaperManager.suggestDesiredDimensions(width, height);
                                Toast.makeText(ViewPager_Activity.this, "Wallpaper set", Toast.LENGTH_SHORT).show();
                            } catch (IOException e) {
                                Toast.makeText(ViewPager_Activity.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }catch (Exception e){}

        try {
            PushDownAnim.setPushDownAnimTo(imgdown)
                    .setScale(1, 15.0F)
                    .setDurationPush(50L)
                    .setDurationRelease(125L)
                    .setInterpolatorPush(PushDownAnim.DEFAULT_INTERPOLATOR)
                    .setInterpolatorRelease(PushDownAnim.DEFAULT_INTERPOLATOR)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Dexter.withContext(ViewPager_Activity.this).withPermissions(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .withListener(new MultiplePermissionsListener() {
                                        @Override
                                        public void onPermissionsChecked(MultiplePermissionsReport report) {

                                            // save() must run first because saveImage reads
                                            // final_image, which save() fills from the drawing
                                            // cache.
                                            save();
                                            String myPath = saveImage(DefaultFolderName, 100, final_image);
                                            File myImage = new File(myPath);
                                            // saveImage deletes the file when writing fails, so
                                            // the toast appears only when the JPEG was actually
                                            // written.
                                            if (myImage.exists()) {
                                                Toast.makeText(getApplicationContext(), "Image Download", Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        @Override
                                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {

                                        }
                                    }).check();
                        }
                    });
        }catch (Exception e){}
    }

    /**
     * Replaces the shown ad object with a new one using the same unit id and starts loading it.
     */
    private void loadInterstitialAd() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_publisher_interstitial_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Produces 312 names from "pages0.jpg" to "pages311.jpg"; the folder argument is not used, and
     * the adapter adds the folder prefix itself.
     */
    private String[] listAssetFiles(String folder) {
        String[] files = new String[312];
        try {
            for (int i=0; i<312; i++){
                files[i] = "pages"+i+".jpg";
            }

            System.out.println(files.length);
        } catch (Exception e) {
            return null;
        }
        return files;
    }

    /**
     * Opens a "Go To" dialog whose number picker selects a section by one-based number; picking a
     * value retitles the screen and jumps the pager to that section's first page.
     */
    public void show() {

        currentPosition = mViewPager.getCurrentItem();
        final Dialog d = new Dialog(ViewPager_Activity.this);
        d.setTitle("Go To");
        d.setContentView(R.layout.dialog);
        NumberPicker np = d.findViewById(R.id.numberPicker1);
        // The picker offers sections 1 to 28, and each value maps to learnEnglishData index value
        // minus one.
        np.setMaxValue(28);
        np.setMinValue(1);
        np.setSelected(true);

        // Presets the picker to the section that holds the current page, leaving the picker's
        // default value when no section matches.
        setNumberPickerValue(currentPosition, np);

        np.setWrapSelectorWheel(false);
        np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                 txttitle.setText("Day " + newVal );
                // Converts the one-based picker value into the zero-based section index that
                // getPagePosition expects.
                getPagePosition(newVal-1);

          }
        });
        d.show();
    }

    /**
     * Finds the section whose start to end range contains currentPosition and selects it in the
     * picker, also showing its name as the title.
     */
    private void setNumberPickerValue(int currentPosition, NumberPicker np) {

        if (learnEnglishData != null && learnEnglishData.size() > 0) {

            for (int i = 0; i < learnEnglishData.size(); i++) {

                int start = Integer.parseInt(learnEnglishData.get(i).getStart_page());
                int end = Integer.parseInt(learnEnglishData.get(i).getEnd_page());
                String result = "";
                // Builds the section's pages as a comma list, e.g. start 10 and end 12 give
                // "10,11,12".
                for (int j = start; j <= end; j++) {
                    if (result != null && !result.isEmpty()) {
                        result = result + "," + j;

                    } else {
                        result = "" + j;
                    }
                }
                String searchFor = currentPosition + "";
                List<String> items = Arrays.asList(result.split("\\s*,\\s*"));
                // Compares as strings, so position 11 matches the item "11" of that list; the
                // first matching section wins.
                if (items.contains(searchFor)) {
                    txttitle.setText("" + learnEnglishData.get(i).getName());

                    // Picker values are one-based, so section index 0 is shown as 1.
                    np.setValue(i+1);
                    break;
                }
            }
        }
    }


    /**
     * Enables and reads the pager's drawing cache, so the saved image is the page as currently
     * rendered.
     */
    private void save() {
        this.mViewPager.setDrawingCacheEnabled(true);
        this.final_image = this.mViewPager.getDrawingCache();
    }

    /**
     * Writes the bitmap as a JPEG named by a random UUID under the given folder at the external
     * storage root, creating the folder if needed, then asks the media scanner to index it.
     */
    private String saveImage(String folder, int quality, Bitmap bitmap) {
        String root = Environment.getExternalStorageDirectory() + File.separator + folder + File.separator;
        File myDir = new File(root);
        // mkdirs is a no-op when the folder already exists, so repeated saves reuse it.
        myDir.mkdirs();
        // A random UUID name makes clashes with earlier saves practically impossible, so each
        // download adds a new file.
        String fileName = UUID.randomUUID().toString();
        this.tempimagepath = root + fileName + ".jpeg";

        File file = new File(tempimagepath);
        FileOutputStream fileOutputStream;
        String[] scanFilePaths = null;
        try {
            if (file.exists()) {
                file.delete();
                file.createNewFile();
            } else {
                file.createNewFile();
            }
            fileOutputStream = new FileOutputStream(file);
            BufferedOutputStream bos = new BufferedOutputStream(fileOutputStream);
            try {
                // quality is the JPEG setting from 0 to 100; the caller passes 100.
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);

                bos.flush();
            } finally {
                // Closing in finally releases the file even if compress or flush throws.
                bos.close();
            }


            scanFilePaths = new String[]{file.toString()};
        } catch (NullPointerException ex) {
            // A null bitmap leaves nothing worth keeping, so the caller's exists() check fails.
            file.delete();
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        }
        // If writing threw, scanFilePaths is still null and there is nothing to scan.
        if (scanFilePaths != null)
            MediaScannerConnection.scanFile(this, scanFilePaths, null, new MediaScannerConnection.OnScanCompletedListener() {
                public void onScanCompleted(String path, Uri uri) {
                }
            });
        // The path is returned whether or not the write succeeded; callers check File.exists on
        // it.
        return this.tempimagepath;
    }

    /**
     * Jumps the pager to the first page of section pagePos (zero-based) and returns that page
     * index, or 0 when no sections were loaded.
     */
    private int getPagePosition(int pagePos) {

        int currentPos = 0;

        if (learnEnglishData != null && learnEnglishData.size() > 0) {

            currentPos += Integer.parseInt(learnEnglishData.get(pagePos).getCount());
            int start = Integer.parseInt(learnEnglishData.get(pagePos).getStart_page());
            int end = Integer.parseInt(learnEnglishData.get(pagePos).getEnd_page());

            // For example, picker value 3 gives pagePos 2, and the pager moves to that section's
            // start_page.
            mViewPager.setCurrentItem(start);
            currentPos = start;
        }

        return currentPos;
    }


    /**
     * Reads the whole JSON asset into a UTF-8 string, sizing the buffer from available(); returns
     * null if the asset cannot be opened or read.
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


    /**
     * Rebuilds the dot row from scratch with dotsCount dots, highlighting the one at page when
     * goToThisPage is true.
     */
    private void drawPageSelectionIndicators(int page, boolean goToThisPage) {
        if (linearLayout != null) {
            // Clears the old dots so repeated redraws replace the row instead of appending to it.
            linearLayout.removeAllViews();
        }
        linearLayout = findViewById(R.id.viewPagerCountDots);
        // Caps large counts, e.g. a section count of 35 draws 20 dots, while 30 stays 30.
        if (dotsCount > 30) {
            dotsCount = 20;
        }
        dots = new ImageView[dotsCount];
        for (int i = 0; i < dotsCount; i++) {
            dots[i] = new ImageView(this);
            if (i == page && goToThisPage) {
                dots[i].setImageDrawable(getResources().getDrawable(R.drawable.tab_indicator_selected));
            } else {
                dots[i].setImageDrawable(getResources().getDrawable(R.drawable.tab_indicator_default));
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // The margins give 4 pixels of space on each side of every dot.
            params.setMargins(4, 0, 4, 0);

            linearLayout.addView(dots[i], params);
        }
    }

    /**
     * Loads the view pager data from the JSON asset file.
     */
    public void setJsonData() {
        // Starts from an empty list so callers never see null, even when the asset is missing or
        // has no pages.
        learnEnglishData = new ArrayList<>();

        String jsonFileString = loadJSONFromAsset();
        if (jsonFileString != null && !jsonFileString.isEmpty()) {
            Gson gson = new Gson();

            LearnEnglish result = gson.fromJson(jsonFileString, LearnEnglish.class);

            // Replaces the empty list only when the parsed object holds at least one page.
            if (result != null && result.getLearnEnglishPages() != null && result.getLearnEnglishPages().size() > 0) {
                learnEnglishData = result.getLearnEnglishPages();
            }
        }
    }

    /**
     * Shows the title and the dot indicators of the section that contains the given page.
     *
     * @param position the page index
     */
    public void setCurrentPage(int position) {

        // Without sections the title and dots stay as they are.
        if (learnEnglishData != null && learnEnglishData.size() > 0) {

            for (int i = 0; i < learnEnglishData.size(); i++) {

                int start = Integer.parseInt(learnEnglishData.get(i).getStart_page());
                int end = Integer.parseInt(learnEnglishData.get(i).getEnd_page());
                String result = "";
                for (int j = start; j <= end; j++) {
                    if (result != null && !result.isEmpty()) {
                        result = result + "," + j;

                    } else {
                        result = "" + j;
                    }
                }
                String searchFor = position + "";
                List<String> items = Arrays.asList(result.split("\\s*,\\s*"));
                if (items.contains(searchFor)) {
                    txttitle.setText("" + learnEnglishData.get(i).getName());
                    // The section's count field sets how many dots drawPageSelectionIndicators
                    // will draw.
                    dotsCount = Integer.parseInt(learnEnglishData.get(i).getCount());

                    // Finds the page's offset in the section, e.g. start 10 and position 12 give
                    // selectedDot 2; items before the match redraw with the previous selectedDot,
                    // and the final redraw uses the new one.
                    for (int j = 0; j < items.size(); j++) {
                        if (position == Integer.parseInt(items.get(j))) {
                            selectedDot = j;
                            drawPageSelectionIndicators(selectedDot, true);
                            break;
                        } else {
                            drawPageSelectionIndicators(selectedDot, true);
                        }
                    }
                    break;
                }
            }
        }
    }


    /**
     * Supplies one image view per asset page; the pager creates and destroys these views as the
     * user swipes.
     */
    public class TouchImageAdapter extends PagerAdapter {

        public int getCount() {
            // Always 312, the length of the generated name list.
            return arrImagesStrings.length;
        }

        public Object instantiateItem(ViewGroup container, int position) {
            // A new view is created for each instantiated position and is not reused.
            img = new TouchImage_Activity(container.getContext());
            InputStream inputStream = null;
            try {
                // If the asset cannot be opened, the stream stays null and the error is only
                // printed.
                inputStream = getAssets().open("mehndi_designs/" + arrImagesStrings[position]);
            } catch (IOException e) {
                e.printStackTrace();
            }
            Drawable imageDrawable = Drawable.createFromStream(inputStream, null);
            try {
                if (inputStream != null) inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            img.setImageDrawable(imageDrawable);
            // FIT_XY stretches the page to fill the whole view, ignoring its aspect ratio.
            img.setScaleType(ImageView.ScaleType.FIT_XY);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a page opens FullPreviewActivity, passing the same asset-relative
                    // path that was used to load it.
                    String fileName = "mehndi_designs/" + arrImagesStrings[position];
                    Intent intent = new Intent(ViewPager_Activity.this, FullPreviewActivity.class);
                    intent.putExtra("fileName",fileName);
                    startActivity(intent);
                }
            });
            container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return img;
        }

        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes exactly the view that instantiateItem added for this position.
            container.removeView((View) object);
        }

        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the page view itself as
            // its key object.
            return view == object;
        }
    }
}
