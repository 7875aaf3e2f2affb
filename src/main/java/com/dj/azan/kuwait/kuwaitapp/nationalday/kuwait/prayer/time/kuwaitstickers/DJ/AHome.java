/*
 * Serves as the home screen. Taps on six menu rows open other screens, share the app, or open a
 * photo-source dialog, and every tap raises the static adcount. On create it writes default ad
 * preferences and posts a metadata request. A non-empty reply is saved under updateappdata, then
 * DisplayMoreAppsData parses it and overwrites the defaults and adcountRepate from the entry whose
 * applink matches this app's id. A picked photo returns through onActivityResult and is handed to
 * CropSquare as a file path. Leaving takes two back presses timed by ExitStrategy.
 */
package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.WAStatus.MainWAstatus;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.ChangeConstants;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Debug;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.ExitStrategy;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Parameters.AddData;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Parameters.MetaValuesData;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.PhotoPickerHelper.SimpleImageSelect;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Utils;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;

public class AHome extends Localbase implements View.OnClickListener {
    /**
     * Raised by every onClick call and by both photo-source choices; nothing in this class resets
     * it, so it keeps growing for as long as the class stays loaded.
     */
    public static int adcount = 0;
    public static int adcountADSBanner = 0;
    /**
     * Stays 7 until DisplayMoreAppsData parses a matching entry; for example, a counter of "5"
     * makes it 5.
     */
    public static int adcountRepate = 7;
    public static Handler handler = new Handler();
    public static String TAG = "AHome";
    LinearLayout ll_my_work;
    LinearLayout ll_privacy;
    LinearLayout ll_share;
    LinearLayout ll_start;
    LinearLayout ll_sticker;
    LinearLayout ll_wadp;
    /**
     * DisplayMoreAppsData appends to this list with addAll on each call rather than replacing it.
     */
    ArrayList<AddData> adData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ahome);
        mcontext = getActivity();
        // Defaults are loader "0" and ads "2". They are written before the request, so they remain
        // whenever the request fails or no entry matches.
        Utils.setPref(getActivity(), "DEFAULT_Loader", "0");
        Utils.setPref(getActivity(), "DEFAULT_ADS", "2");
        // Returns at once; the response arrives later, so the view wiring below does not wait for
        // the network.
        WebserviceCall();
        this.ll_share = (LinearLayout) findViewById(R.id.ll_share);
        this.ll_start = (LinearLayout) findViewById(R.id.ll_start);
        this.ll_privacy = (LinearLayout) findViewById(R.id.ll_privacy);
        this.ll_wadp = (LinearLayout) findViewById(R.id.ll_wadp);
        this.ll_my_work = (LinearLayout) findViewById(R.id.ll_my_work);
        this.ll_sticker = (LinearLayout) findViewById(R.id.ll_sticker);
        this.ll_share.setOnClickListener(this);
        this.ll_start.setOnClickListener(this);
        this.ll_privacy.setOnClickListener(this);
        this.ll_wadp.setOnClickListener(this);
        this.ll_my_work.setOnClickListener(this);
        this.ll_sticker.setOnClickListener(this);
        try {
            // mkdirs returns false rather than throwing when it cannot create the folder. The
            // catch therefore only covers errors such as a null path or a security exception.
            new File(ChangeConstants.Dir_saved_path).mkdirs();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Counted before the switch, so a view that matches no case still raises the counter.
        adcount++;
        switch (v.getId()) {
            case R.id.ll_my_work:
                startActivity(new Intent(getApplicationContext(), MWAlbum.class));
                return;
            case R.id.ll_privacy:
                startActivity(new Intent(getApplicationContext(), Ppolicy.class));
                return;
            case R.id.ll_share:
                ChangeConstants.shareAppUrl(getActivity());
                return;
            case R.id.ll_start:
                // Both preferences are written before the dialog appears, so they stay set even if
                // the user closes the dialog without choosing.
                Utils.setPref(getActivity(), "EDITOR_TYPE", "EDIT");
                Utils.setPref(getActivity(), "STICKER_TYPE", "PHOTO");
                onClickPickPhoto();
                return;
            case R.id.ll_sticker:
                startActivity(new Intent(getApplicationContext(), MySatus.class));
                return;
            case R.id.ll_wadp:
                try {
                    // The folder name is appended with no separator, so it becomes a child folder
                    // only if Dir_saved_path ends with one.
                    new File(ChangeConstants.Dir_saved_path + "DJ_Kuwait").mkdirs();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivity(new Intent(getApplicationContext(), MainWAstatus.class));
                return;
            default:
                return;
        }
    }

    public void onClickPickPhoto() {
        // The picker gets its prompt title and save folder here, before either dialog choice can
        // call chooseSingleImage.
        SimpleImageSelect.Config(getActivity(), "Choose Picture from", ChangeConstants.Dir_saved_path);
        final Dialog dialogspinner = new Dialog(Utils.GetDialogContext(getActivity()));
        // The no-title feature must be requested before setContentView.
        dialogspinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // If the dialog has no window, nothing is inflated or shown and the tap ends silently.
        if (dialogspinner.getWindow() != null) {
            dialogspinner.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // The transparent dialog window fills the screen.
            dialogspinner.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            View promptsView = getLayoutInflater().inflate(R.layout.dialog_pick_photo, null);
            LinearLayout camera = (LinearLayout) promptsView.findViewById(R.id.ll_select_from_camera);
            LinearLayout gallary = (LinearLayout) promptsView.findViewById(R.id.ll_select_from_gallery);
            dialogspinner.setContentView(promptsView);
            dialogspinner.show();
            // Request code 2 is the gallery and 1 is the camera; onActivityResult passes the
            // returned codes back to SimpleImageSelect to resolve a path.
            gallary.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogspinner.dismiss();
                    AHome.adcount++;
                    SimpleImageSelect.chooseSingleImage(2, AHome.this.getActivity());
                }
            });
            camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogspinner.dismiss();
                    AHome.adcount++;
                    SimpleImageSelect.chooseSingleImage(1, AHome.this.getActivity());
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // SimpleImageSelect turns the request and result into a file path. A null path opens
            // nothing; otherwise the path goes to CropSquare under the key image_uri, which
            // CropSquare reads back.
            String picturePath = SimpleImageSelect.onActivityResult(getActivity(), requestCode, resultCode, data);
            Debug.e("Town", "app:--> " + picturePath);
            if (picturePath != null) {
                Debug.e("Town", "app: " + picturePath);
                Intent photoActivity = new Intent(getApplicationContext(), CropSquare.class);
                photoActivity.putExtra("image_uri", picturePath);
                startActivity(photoActivity);
            }
        } catch (Exception e) {
            // Any error while resolving or launching is only logged, and the home screen stays as
            // it is.
            Debug.PrintException(e);
        }
    }

    private void WebserviceCall() {
        // When offline, no request is sent and the onCreate defaults stay in force.
        if (Utils.isInternetConnected(getActivity())) {
            try {
                // The request carries a single parameter whose name and value are both empty.
                RequestParams params = new RequestParams();
                params.put("", "");
                AsyncHttpClient httpClient = new AsyncHttpClient();
                // 60000 ms is a 60-second timeout. The user agent comes from the User_Agent
                // preference, or is empty when that is unset.
                httpClient.setTimeout(60000);
                httpClient.setEnableRedirects(true);
                httpClient.setUserAgent(Utils.getPref(getActivity(), "User_Agent", ""));
                httpClient.post(getActivity(), "http://apps.example/wallpaper/API/KGFapplist.php", params, new MyUpdateAppDataResponseHandler());
            } catch (Exception ex) {
                Debug.PrintException(ex);
            }
        }
    }

    private class MyUpdateAppDataResponseHandler extends AsyncHttpResponseHandler {
        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onSuccess(int statuscode, Header[] header, byte[] data) {
            try {
                // The date is stored as soon as any success arrives, before the body is checked,
                // so even an empty reply updates LAST_META_DATE.
                Utils.setPref(AHome.this.getApplicationContext(), "LAST_META_DATE", Utils.format(new Date().getTime(), "dd-MM-yyyy"));
                String response = new String(data, "UTF-8");
                // An empty body skips parsing and keeps the previously stored updateappdata.
                if (response.length() > 0) {
                    Debug.e(AHome.TAG, "UpdateAppData response:" + response);
                    Utils.setPref(AHome.this.getActivity(), "updateappdata", response);
                    AHome.this.DisplayMoreAppsData();
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onFailure(int statuscode, Header[] header, byte[] data, Throwable error) {
            // Failures are only logged; the defaults and any earlier stored reply remain.
            Debug.e(AHome.TAG, "error:" + error.getMessage());
        }
    }

    public void DisplayMoreAppsData() {
        // The reply is read back from preferences, not passed in, so this works on whatever was
        // last saved. It still returns early when offline, even though the data is local.
        if (!Utils.isInternetConnected(getActivity()) || Utils.getPref(getActivity(), "updateappdata", "").length() == 0) {
            return;
        }
        // Gson maps the stored JSON onto MetaValuesData; its addDatas list may be absent, which
        // the checks below handle.
        MetaValuesData metaValuesData = new Gson().fromJson(Utils.getPref(getActivity(), "updateappdata", ""), new TypeToken<MetaValuesData>() {
        }.getType());
        if (metaValuesData != null) {
            Debug.e(TAG, "adData SIZE ::::" + (metaValuesData.addDatas == null ? 0 : metaValuesData.addDatas.size()));
            if (metaValuesData.addDatas != null && !metaValuesData.addDatas.isEmpty()) {
                Debug.e(TAG, "adData::::" + metaValuesData.addDatas.size());
                this.adData.addAll(metaValuesData.addDatas);
                // Take the ad settings from the entry that describes this app
                for (int i = 0; i < this.adData.size(); i++) {
                    // Each matching entry is applied in turn, so with several matches the last one
                    // wins; if none match, the defaults are left unchanged.
                    if (this.adData.get(i).applink.equals("com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers")) {
                        String ad_repeat_count = this.adData.get(i).counter.toString();
                        Utils.setPref(getActivity(), "DEFAULT_Loader", "" + this.adData.get(i).loader.toString());
                        Utils.setPref(getActivity(), "DEFAULT_ADS", "" + this.adData.get(i).ads.toString());
                        // The counter is parsed as a decimal integer; for example, "12" sets
                        // adcountRepate to 12.
                        adcountRepate = Integer.parseInt(ad_repeat_count);
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The first press starts a 3000 ms window and shows the toast. A press while canExit
        // returns true finishes the activity.
        if (ExitStrategy.canExit()) {
            finish();
            return;
        }
        ExitStrategy.startExitDelay(3000L);
        Toast.makeText(getActivity(), "Press Back twice to exit", Toast.LENGTH_SHORT).show();
    }
}
