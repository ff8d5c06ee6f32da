/*
 * Shows a list of image categories read from a JSON asset, one category at a time, as a swipeable
 * pager of images from that category's asset folder, with a title, a row of page dots and a banner
 * ad. The index pos picks the category. setViewPagerAdapter rebuilds the shared file list, the
 * last-page index, the title and the dots, and every control goes through it to change category.
 * Swiping or pressing next past the last page opens the next category, wrapping to the first.
 * Previous on the first page opens the preceding category at its last page, and a picker dialog
 * jumps straight to any category. setJsonData has to run before any of this, because every path
 * indexes learnEnglishData.
 */
package com.ixromex.learn.englishin.urdu;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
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
import com.model.mehndiDesign.Dashboard;
import com.model.mehndiDesign.MehndiDesignsResponse;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import soup.neumorphism.NeumorphCardView;

public class ViewPagerActivity extends ParentActivity {

    /**
     * Index of the last page of the open category, one less than its image count, so 10 images
     * give 9. It is static, so every instance of this activity shares it.
     */
    private static int TOTAL_IMAGES = 0;
    static Dialog d;
    TextView tv;
    TextView txttitle;
    NeumorphCardView iv_back;
    LinearLayout linearLayout;
    ExtendedViewPager mViewPager;
    ImageView imagprev, imagenext, imagegoto, imgdown, imgsetwall,imageshare;
    private ImageView[] dots;
    private int dotsCount = 5;
    private int currentPosition = 0;
    int selectedDot = 0;
    /**
     * File names of the open category's pages. setViewPagerAdapter rebuilds it, and the adapter
     * and the dot indicator read it. It is static like TOTAL_IMAGES.
     */
    private static ArrayList<String> arrImagesStrings;
    InterstitialAd mInterstitialAd;
    private AdView mAdView;
    private boolean isLastPageSwiped;
    private int counterPageScroll;
    /**
     * Index into learnEnglishData of the category on screen. The navigation buttons, the swipe
     * listener and the go-to dialog change it and then reload the pager.
     */
    int pos;
    String[] titlesArray;
    String DefaultFolderName = "Tohfa";
    /**
     * Full path of the JPEG most recently written by saveImage, random name included.
     */
    private String tempimagepath = null;
    /**
     * Snapshot of the pager that save() fills and the download handler passes to saveImage.
     */
    private Bitmap final_image;
    List<Dashboard> learnEnglishData;
    String api_url;
    /**
     * Holds the page view the adapter created most recently; each new page replaces it.
     */
    static TouchImage_Activity img;

    String Foldername;
    /**
     * Counts page changes to pace interstitials. It starts at 1, so the first trigger value, 6, is
     * reached after five page changes.
     */
    int counter=1;

    public void onCreate(final Bundle savedInstanceState) {
        // Window features must be requested before content is set, which is why this comes ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpager);
        //Status Bar
        setStatusBarColor(ViewPagerActivity.this, R.color.status_bar_color);
        // The category list is loaded before anything else, because setViewPagerAdapter further
        // down indexes learnEnglishData by pos.
        setJsonData();

        // An interstitial is requested up front so one may already be loaded when the page counter
        // first triggers.
        mInterstitialAd = new InterstitialAd(ViewPagerActivity.this);

        // set the ad unit ID
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_publisher_interstitial_id));

        AdRequest interstitialRequest = new AdRequest.Builder()
                .build();

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(interstitialRequest);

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
        }catch (Exception e){

        }


        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);

        mViewPager = findViewById(R.id.view_pager);



        imagprev = findViewById(R.id.prev_image);
        imagegoto = findViewById(R.id.goto_image);
        imageshare = findViewById(R.id.share_image);
        imagenext = findViewById(R.id.next_image);
        txttitle = findViewById(R.id.text_countdetal);
        imgsetwall = findViewById(R.id.setwall_image);
        imgdown = findViewById(R.id.setwall_down);

        Intent intent = getIntent();
         // The caller's "position" extra picks the starting category and defaults to the first.
         // The pager opens at that category's first page.
         pos = intent.getIntExtra("position", 0);
         setViewPagerAdapter(pos, true);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Each selection redraws the dots with the new page marked and advances the ad
            // counter.
            public void onPageSelected(int position) {


                selectedDot = position;

                drawPageSelectionIndicators(selectedDot, true);

                counter++;

                // Fires on counter values 6, 12 and so on up to 66, which is every sixth page
                // change. Starting from 1, the fifth change makes counter 6 and shows an ad. Once
                // counter passes 66, no more interstitials are shown.
                if (counter==6||counter==12||counter==18||counter==24||counter==30||counter==36||counter==42||counter==48||counter==54||counter==60||counter==66){


                    // After showing, the ad object is replaced by a freshly requested one, so the
                    // next trigger has a new ad to show.
                    mInterstitialAd.show();

                    loadInterstitialAd();
                }

            }



            // A drag reports dragging, then settling if the page moved, then idle. The final
            // branch runs for any other state, so a swipe past the end is acted on only once
            // scrolling stops.
            public void onPageScrollStateChanged(final int state) {
                if (state == ExtendedViewPager.SCROLL_STATE_DRAGGING) {
                    currentPosition = mViewPager.getCurrentItem();
                    // A drag that starts while the last page is showing is a swipe past it, unless
                    // the pager then settles, which it does only when the drag moved the page.
                    isLastPageSwiped = currentPosition == TOTAL_IMAGES;
                } else if (state == ExtendedViewPager.SCROLL_STATE_SETTLING) {
                    isLastPageSwiped = false;
                } else if (isLastPageSwiped) {
                    // A swipe past the last page moves on to the next category and opens it at its
                    // first page. After the final category, pos wraps back to 0.
                    isLastPageSwiped = false;
                    pos = pos + 1;
                    // wrap around after the last category
                    if (pos >= learnEnglishData.size()) {
                        pos = 0;
                    }
                    setViewPagerAdapter(pos, true);
                }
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
                            // Reads the pager's own position, so swipes made since the last press
                            // are taken into account.
                            currentPosition = mViewPager.getCurrentItem();
                            int item = currentPosition - 1;
                            // On the first page, previous steps back one category and opens it at
                            // its last page, because startPage is false. At category 0, pos is
                            // clamped to 0, so the same category reloads at its last page.
                            if (item < 0) {
                                pos = pos - 1;
                                if (pos < 0) pos = 0;
                                setViewPagerAdapter(pos, false);
                            } else {
                                mViewPager.setCurrentItem(item);
                            }
                        }
                    });
        }catch (Exception e){

        }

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
                            int item = currentPosition + 1;
                            // TOTAL_IMAGES is the last index, so this is the last page. Next then
                            // opens the following category at page 0, or category 0 after the
                            // final one. With 4 categories, next on the last page of pos 3 opens
                            // pos 0.
                            if (currentPosition == TOTAL_IMAGES) {
                                pos = pos + 1;
                                if (pos < learnEnglishData.size()) {
                                    currentPosition = 0;
                                    setViewPagerAdapter(pos, true);
                                } else {
                                    pos = 0;
                                    currentPosition = 0;
                                    setViewPagerAdapter(pos, true);
                                }
                            } else {
                                mViewPager.setCurrentItem(item);
                            }
                        }
                    });
        }catch (Exception e){

        }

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
                            // Opens the category picker dialog described at show().
                            show();
                        }
                    });
        }catch (Exception e){

        }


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

                            Dexter.withContext(ViewPagerActivity.this)
                                    .withPermissions(
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE
                                    ).withListener(new MultiplePermissionsListener() {
                                // Runs once Dexter has finished checking both storage permissions.
                                @Override public void onPermissionsChecked(MultiplePermissionsReport report) {


                            try {
                                // The shared image is the pager's drawing cache, that is what is
                                // on screen, rather than the asset file. It is stored in the
                                // MediaStore under the title "Learn English", and the content URI
                                // returned is sent through an ACTION_SEND chooser. Any exception
                                // ends the share without a message.
                                mViewPager.setDrawingCacheEnabled(true);
                                Bitmap b = mViewPager.getDrawingCache();
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setType("image/jpeg");
                                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                                b.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                                String path = MediaStore.Images.Media.insertImage(ViewPagerActivity.this.getContentResolver(), b, "Learn English", null);

                                Uri imageUri = Uri.parse(path);
                                intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                                startActivity(Intent.createChooser(intent, "Select"));
                                // The cache is switched off again after the chooser has been
                                // started.
                                mViewPager.setDrawingCacheEnabled(false);

                            } catch (Exception ex) {
                            }
                        }

                                @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {}
                            }).check();


                        }
                    });
        }catch (Exception e){

        }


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

                            showSetWallpaperDialog();

                        }
                    });

        }catch (Exception e){

        }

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

                            Dexter.withContext(ViewPagerActivity.this)
                                    .withPermissions(
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE
                                    ).withListener(new MultiplePermissionsListener() {
                                @Override public void onPermissionsChecked(MultiplePermissionsReport report) {

                                    // save() must run first, since it fills final_image with the
                                    // pager snapshot. saveImage then writes that snapshot at JPEG
                                    // quality 100 into the folder named by DefaultFolderName.
                                    save();
                                    String Fullpath = saveImage(DefaultFolderName, 100, final_image);
                                    File sourcePath = new File(Fullpath);
                                    // saveImage returns the path even when writing failed.
                                    // The toast is shown only if the file really exists.
                                    if (sourcePath.exists()) {
                                        Toast.makeText(getApplicationContext(), "Image Download" , Toast.LENGTH_SHORT).show();

                                      }


                                }

                                @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {}
                            }).check();

                        }
                    });

        }catch (Exception e){

        }

    }

    /**
     * Builds a new interstitial instead of reloading the one just shown. Because mInterstitialAd
     * is reassigned, the next show() call uses this instance.
     */
    private void loadInterstitialAd() {
        mInterstitialAd = new InterstitialAd(ViewPagerActivity.this);

        // set the ad unit ID
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_publisher_interstitial_id));

        AdRequest interstitialRequest = new AdRequest.Builder()
                .build();

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(interstitialRequest);

    }

    /**
     * position is the category index. startPage true opens page 0; false opens the last page. The
     * file list is built before the adapter is attached because the adapter's getCount reads it,
     * and TOTAL_IMAGES is set from the new list before the page is chosen. Eight images with
     * startPage false give TOTAL_IMAGES 7 and open page 7.
     */
    private void setViewPagerAdapter(int position, boolean startPage) {
        String title = learnEnglishData.get(position).getTitle();
        api_url=learnEnglishData.get(position).getApiUrl();
        arrImagesStrings = listAssetFiles(position);
        TouchImageAdapter touchImageAdapter = new TouchImageAdapter();
        mViewPager.setAdapter(touchImageAdapter);

        TOTAL_IMAGES = arrImagesStrings.size() - 1;
        int i = 0;

        txttitle.setText(""+title);
        if (!startPage) {
            i = TOTAL_IMAGES;
        }
        setCurrentPage(i,position);

        selectedDot = i;
        drawPageSelectionIndicators(i, true);
        mViewPager.setCurrentItem(i);
    }
    /**
     * Only the number of entries in the category's asset folder is used, not their real names.
     * Names are generated as fileName + n + ext for n counting from 1: fileName "p", ext ".jpg"
     * and 3 entries give p1.jpg, p2.jpg and p3.jpg. An empty folder, empty data or any exception,
     * such as a non-numeric count, returns null.
     */
    private ArrayList<String> listAssetFiles(int position) {
        ArrayList<String> images = new ArrayList<>();
        try {
            if(learnEnglishData!=null&&learnEnglishData.size()>0){
                int count = Integer.parseInt(learnEnglishData.get(position).getCount());
                String fileName=learnEnglishData.get(position).getFileName();
                String ext=learnEnglishData.get(position).getExt();
                String url=learnEnglishData.get(position).getApiUrl();
                // one numbered name per asset found in the folder
                int number=1;
                for (String entry : getAssets().list(url)) {
                    images.add(fileName+number+ext);
                    number=number+1;
                }
            }
            if (images.size() > 0) {
                System.out.println(images.size());
                return images;
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * Pages are built on demand from the current arrImagesStrings and api_url. Replacing those and
     * attaching a new adapter therefore switches the category.
     */
    public class TouchImageAdapter extends PagerAdapter {

        public int getCount() {
            return arrImagesStrings.size();
        }

        public View instantiateItem(ViewGroup container, final int position) {
            img = new TouchImage_Activity(container.getContext());
            AssetManager assets = ViewPagerActivity.this.getAssets();
            InputStream inputStream = null;
            try {
                // api_url and the generated name are joined with nothing between them, so api_url
                // must end with its own separator. An IOException is only logged and leaves
                // inputStream null.
                inputStream = assets.open(api_url + arrImagesStrings.get(position));
            } catch (IOException e) {
                e.printStackTrace();
            }
            Drawable imageDrawable = Drawable.createFromStream(inputStream, null);
            try {
                // The stream is closed only after the drawable has been decoded from it.
                if (inputStream != null) inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            img.setImageDrawable(imageDrawable);

            // FIT_XY stretches the image over the whole page in both directions without keeping
            // its aspect ratio.
            img.setScaleType(ImageView.ScaleType.FIT_XY);




            img.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The full asset path is rebuilt at click time and passed to
                    // FullPreviewActivity under the key "fileName".
                    final String filename = api_url + arrImagesStrings.get(position);

                        Intent intent = new Intent(ViewPagerActivity.this,FullPreviewActivity.class);
                        intent.putExtra("fileName",filename);
                        startActivity(intent);
                    }
                });

            // The same view is added to the container and returned as the page key.
            // isViewFromObject matches it by identity, and destroyItem removes it.
            container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return img;
        }

        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    private int getPagePosition(int selectedDot) {
        return 0;
    }


    /**
     * The picker lists category titles. Each change of value reloads the pager at once, and the
     * dialog stays open.
     */
    public void show() {
        currentPosition = mViewPager.getCurrentItem();
        final Dialog d = new Dialog(ViewPagerActivity.this);
        d.setTitle("Go To");
        d.setContentView(R.layout.dialog);
        final NumberPicker np = d.findViewById(R.id.numberPicker1);
        // With n categories the picker runs from 1 to n. Value v displays titlesArray[v-1],
        // which is why pos is v-1: with 5 categories, picking 3 shows titlesArray[2] and opens pos
        // 2.
        np.setMaxValue(titlesArray.length);
        np.setMinValue(1);
        np.setSelected(true);
        np.setDisplayedValues(titlesArray);
        setNumberPickerValue(currentPosition, np);
        // Scrolling stops at the first and last titles instead of looping round.
        np.setWrapSelectorWheel(false);
        np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                txttitle.setText(""+titlesArray[newVal - 1]);
                pos = newVal-1;
                // setViewPagerAdapter rewrites txttitle with the title of learnEnglishData[pos],
                // replacing the text set on the line above.
                setViewPagerAdapter(pos, true);
            }
        });
        d.show();
    }

    private void setNumberPickerValue(int mCurrentItem, NumberPicker np) {
        // Value v stands for category v - 1, so the open category pos shows as pos + 1.
        np.setValue(pos + 1);
    }

    /**
     * Captures what the pager currently draws into final_image. The download handler calls it just
     * before saveImage.
     */
    private void save() {
        mViewPager.setDrawingCacheEnabled(true);
        //get the view you want to take SS
        final_image = mViewPager.getDrawingCache();
    }

    /**
     * Writes the bitmap as JPEG at the given quality, 0 to 100, into a folder of that name at the
     * root of external storage, creating any missing folders. The file gets a random UUID name,
     * giving a path such as root/Tohfa/uuid.jpeg, and that path is returned.
     */
    private String saveImage(String folder_name, int quality, Bitmap yourBitmap) {
        // Write to SD Card
        String root_path = Environment.getExternalStorageDirectory() + File.separator + folder_name + File.separator;
        File sdImageMainDirectory = new File(root_path);
        sdImageMainDirectory.mkdirs();

        OutputStream fOut;
        final String imageFileName;
        imageFileName = UUID.randomUUID().toString() + ".jpeg";
        tempimagepath = root_path + imageFileName;

        //Create a new file with the root path and file name
        File file = new File(tempimagepath);
        String[] scanPaths = null;
        try {
            // A random UUID name almost never exists already. If one does, it is deleted and
            // recreated so the write starts from an empty file.
            if (!file.exists()) {
                file.createNewFile();
            } else {
                file.delete();
                file.createNewFile();
            }

            fOut = new FileOutputStream(file);
            BufferedOutputStream bos = new BufferedOutputStream(fOut);


            // The finally block closes the stream even when compress or flush throws. An
            // IOException then reaches the outer handler, which deletes the partial file.
            try {
                yourBitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
                bos.flush();
            } finally {
                bos.close();
            }
            scanPaths = new String[]{file.toString()};

        } catch (NullPointerException e) {
            // A null bitmap leaves nothing worth keeping, so the caller's exists() check fails.
            file.delete();
        } catch (IOException ex) {
            ex.printStackTrace();
            file.delete();
        }
        // Media scanning makes the new file visible to gallery apps. If writing threw, scanPaths
        // is still null and there is nothing to scan.
        if (scanPaths != null)
            MediaScannerConnection.scanFile(ViewPagerActivity.this, scanPaths, null, new MediaScannerConnection.OnScanCompletedListener() {
                public void onScanCompleted(String path, Uri uri) {
                }
            });
        return tempimagepath;
    }

    /**
     * Reads the whole asset named by Constants.JSON_FILE_NAME into one string, sizing the buffer
     * from available(), reading once and decoding as UTF-8. It returns null if the asset can't be
     * opened or read.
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
     * Rebuilds the dot row from scratch: it removes the old dots, then adds one per image. The dot
     * at mPosition is drawn selected only when mSelected is true. On the first call linearLayout
     * is still null, so there is nothing to clear.
     */
    private void drawPageSelectionIndicators(int mPosition, boolean mSelected) {

        if (linearLayout != null) {
            linearLayout.removeAllViews();
        }
        linearLayout = findViewById(R.id.viewPagerCountDots);
        // This replaces whatever setCurrentPage read from the category's count, so the number of
        // dots always equals the number of pages.
        dotsCount = arrImagesStrings.size();// number of counts change here.
        dots = new ImageView[dotsCount];
        for (int i = 0; i < dotsCount; i++) {
            dots[i] = new ImageView(this);
            if (i == mPosition && mSelected) {// when page is selected make it big drawable
                dots[i].setImageDrawable(getResources().getDrawable(R.drawable.tab_indicator_selected));
            } else { // else draw small drawables
                dots[i].setImageDrawable(getResources().getDrawable(R.drawable.tab_indicator_default));
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels, 4 on each side of every dot.
            params.setMargins(4, 0, 4, 0);
            linearLayout.addView(dots[i], params);
        }
    }

    /**
     * learnEnglishData starts as an empty list, so it is not null even when the asset can't be
     * read or has no dashboard entries. titlesArray is filled only when entries exist, with one
     * title per category in the same order, which the go-to picker relies on.
     */
    public void setJsonData() {
        learnEnglishData = new ArrayList<>();
        String response = loadJSONFromAsset();
        if (response != null && !response.isEmpty()) {
            Gson gson = new Gson();
            MehndiDesignsResponse mehndiDesignsResponse = gson.fromJson(response, MehndiDesignsResponse.class);

            if (mehndiDesignsResponse != null) {
                if (mehndiDesignsResponse.getDashboard() != null && mehndiDesignsResponse.getDashboard().size() > 0) {
                    learnEnglishData = mehndiDesignsResponse.getDashboard();
                    titlesArray = new String[learnEnglishData.size()];
                    for (int i = 0; i < learnEnglishData.size(); i++) {
                        titlesArray[i] = learnEnglishData.get(i).getTitle();
                    }
                }
            }
        }
    }

    /**
     * For an index at least the open category's image count, pos advances by one and that category
     * opens at page 0. Smaller indexes change nothing.
     */
    public void setNextCategoryFile(int nextCategoryIndex) {
        if (arrImagesStrings != null && arrImagesStrings.size() > 0) {
            if (learnEnglishData != null && learnEnglishData.size() > 0) {
                if (nextCategoryIndex >= arrImagesStrings.size()) {
                    if (nextCategoryIndex < 0) {
                        if (pos > 0) {
                            pos = pos - 1;
                            setViewPagerAdapter(pos, true);
                        } else {
                            pos = 0;
                            setViewPagerAdapter(pos, true);
                        }
                    } else {
                        pos = pos + 1;
                        setViewPagerAdapter(pos, true);
                    }
                }
            }
        }
    }

    /**
     * Sets the title from category pos, then redraws the dots until it reaches currentPagePos.
     * With currentPagePos 2, it draws twice with no dot selected, then once with dot 2 selected,
     * and stops. The last drawing wins, so page currentPagePos ends up marked. If currentPagePos
     * is beyond the list, no dot is left selected.
     */
    public void setCurrentPage(int currentPagePos, int pos) {
        if (learnEnglishData != null && learnEnglishData.size() > 0) {
            txttitle.setText(""+learnEnglishData.get(pos).getTitle());
            dotsCount = Integer.parseInt(learnEnglishData.get(pos).getCount());
            for (int i = 0; i < arrImagesStrings.size(); i++) {
                if (currentPagePos == i) {
                    selectedDot = i;
                    drawPageSelectionIndicators(i, true);
                    break;
                } else {
                    drawPageSelectionIndicators(selectedDot, false);
                }
            }
        }
    }
    /**
     * Asks for confirmation first. Yes snapshots the pager, scales it to the screen and sets it as
     * the wallpaper; No only closes the dialog.
     */
    public void showSetWallpaperDialog() {
        new AlertDialog.Builder(this)
                .setTitle("Set Wallpaper!")
                .setMessage("Are you sure you want to set this page as a wallpaper?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        //runs if they click yes
                        mViewPager.setDrawingCacheEnabled(true);
                        // buildDrawingCache makes sure the cache holds the current content before
                        // getDrawingCache reads it.
                        mViewPager.buildDrawingCache(); //Important
                        Bitmap bitmap = mViewPager.getDrawingCache();
                        WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());

                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                        int height = displayMetrics.heightPixels;
                        int width = displayMetrics.widthPixels;
                        // Stretches the snapshot to exactly the display's pixel size, such as 1080
                        // by 2340, without keeping its aspect ratio.
                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                        try {
                            wallpaperManager.setBitmap(scaledBitmap);
                            // Tells WallpaperManager that the preferred wallpaper size is the
                            // display size, matching the scaled bitmap.
                            wallpaperManager.suggestDesiredDimensions(width, height);
                            Toast.makeText(ViewPagerActivity.this, "Wallpaper set", Toast.LENGTH_SHORT).show();
                        } catch (IOException e) {
                            Toast.makeText(ViewPagerActivity.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
                        }
                        mViewPager.setDrawingCacheEnabled(false);
                    }
                })
                .setNegativeButton(android.R.string.no, null).show();
    }

}
