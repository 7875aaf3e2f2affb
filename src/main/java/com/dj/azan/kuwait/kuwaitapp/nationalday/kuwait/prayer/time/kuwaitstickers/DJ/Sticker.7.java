package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.ChangeConstants;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Debug;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Utils;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Shows sticker images per category and opens a dialog where one image can be saved, shared
 * through a chooser, or sent to WhatsApp. The save, share and send actions all go through SetFav,
 * which first copies the file and then hands on the copy.
 */
public class Sticker extends Localbase {

    /**
     * Holds the entries for the category being shown. getEmojiImages clears it before each reload,
     * so entries from the previous category never stay behind.
     */
    private ArrayList<String> stickerData = new ArrayList<>();



    /**
     * Category selection flags. The getCategoryNNImages methods write all fifty before each
     * reload, so a flag set earlier never survives a switch to another category.
     */
    private boolean category_1_loaded;
    private boolean category_2_loaded;
    private boolean category_3_loaded;
    private boolean category_4_loaded;
    private boolean category_5_loaded;
    private boolean category_6_loaded;
    private boolean category_7_loaded;
    private boolean category_8_loaded;
    private boolean category_9_loaded;
    private boolean category_10_loaded;
    private boolean category_11_loaded;
    private boolean category_12_loaded;
    private boolean category_13_loaded;
    private boolean category_14_loaded;
    private boolean category_15_loaded;
    private boolean category_16_loaded;
    private boolean category_17_loaded;
    private boolean category_18_loaded;
    private boolean category_19_loaded;
    private boolean category_20_loaded;
    private boolean category_21_loaded;
    private boolean category_22_loaded;
    private boolean category_23_loaded;
    private boolean category_24_loaded;
    private boolean category_25_loaded;
    private boolean category_26_loaded;
    private boolean category_27_loaded;
    private boolean category_28_loaded;
    private boolean category_29_loaded;
    private boolean category_30_loaded;
    private boolean category_31_loaded;
    private boolean category_32_loaded;
    private boolean category_33_loaded;
    private boolean category_34_loaded;
    private boolean category_35_loaded;
    private boolean category_36_loaded;
    private boolean category_37_loaded;
    private boolean category_38_loaded;
    private boolean category_39_loaded;
    private boolean category_40_loaded;
    private boolean category_41_loaded;
    private boolean category_42_loaded;
    private boolean category_43_loaded;
    private boolean category_44_loaded;
    private boolean category_45_loaded;
    private boolean category_46_loaded;
    private boolean category_47_loaded;
    private boolean category_48_loaded;
    private boolean category_49_loaded;
    private boolean category_50_loaded;

    /**
     * Selects category 45 by clearing every other flag and setting only category_45_loaded, then
     * reloads. All fifty flags are written here, so the result does not depend on which category
     * was selected before.
     */
    private void getCategory45Images(int AppSticker) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = true;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        getEmojiImages(AppSticker);
    }
    /**
     * Writes all fifty flags to false before reloading, so no flag from an earlier selection stays
     * set.
     */
    private void getCategory46Images(int AppSticker) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        getEmojiImages(AppSticker);
    }
    /**
     * Same pattern as getCategory45Images, with only category_47_loaded left true.
     */
    private void getCategory47Images(int AppSticker) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = true;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        getEmojiImages(AppSticker);
    }

    /**
     * Same pattern, with only category_48_loaded left true.
     */
    private void getCategory48Images(int AppSticker) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = true;
        category_49_loaded = false;
        category_50_loaded = false;
        getEmojiImages(AppSticker);
    }

    /**
     * Same pattern, with only category_49_loaded left true.
     */
    private void getCategory49Images(int AppSticker) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = true;
        category_50_loaded = false;
        getEmojiImages(AppSticker);
    }

    /**
     * Same pattern, with only category_50_loaded left true.
     */
    private void getCategory50Images(int AppSticker) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = true;
        getEmojiImages(AppSticker);
    }


    /**
     * The order matters. The list is emptied before the theme update and the image load, so the
     * reload starts from an empty stickerData.
     */
    private void getEmojiImages(int AppSticker) {
        stickerData.clear();
        updateEmojiColorTheme();
        getImages(AppSticker);
    }


    /**
     * Opens a full-screen dialog with a transparent background that previews one image. The close,
     * save, share and WhatsApp buttons each dismiss the dialog before acting.
     */
    private void DialogSticker(final String singleimgpath) {
        final Dialog dialogspinner = new Dialog(Utils.GetDialogContext(getActivity()));
        dialogspinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // All inflation and every click handler sit inside this check. If the dialog has no
        // window, nothing is shown and no action is wired.
        if (dialogspinner.getWindow() != null) {
            dialogspinner.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogspinner.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            View diaView = getLayoutInflater().inflate(R.layout.dialog_save_photo, null);

            TextView cl = (TextView) diaView.findViewById(R.id.txt_close);
            ImageView diaImage = (ImageView) diaView.findViewById(R.id.dia_img);
            ImageView shareWhatsApp = (ImageView) diaView.findViewById(R.id.share_whatup);
            ImageView shareOther = (ImageView) diaView.findViewById(R.id.share_other);
            ImageView saveOther = (ImageView) diaView.findViewById(R.id.img_save);

            // The content view is set before show(), so the dialog appears with the layout already
            // attached. Glide then loads the preview into the visible ImageView.
            dialogspinner.setContentView(diaView);
            dialogspinner.show();

            Glide.with(getActivity()).load(singleimgpath).into(diaImage);

            // Every button, close included, increments AHome.adcount once per tap.
            cl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogspinner.dismiss();
                    AHome.adcount++;
                }
            });


            // Flag 2 copies the image and then sends the copy to WhatsApp.
            shareWhatsApp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogspinner.dismiss();
                    AHome.adcount++;
                    SetFav(singleimgpath,2);
                }
            });

            // Flag 1 copies the image and then opens the system share chooser for the copy.
            shareOther.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogspinner.dismiss();
                    AHome.adcount++;
                    SetFav(singleimgpath,1);
                }
            });

            // Flag 0 only copies the image. onPostExecute starts no share for this value.
            saveOther.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogspinner.dismiss();
                    AHome.adcount++;
                    SetFav(singleimgpath,0);
                }
            });

        }
    }


    /**
     * Copies the image at path into the saved folder off the UI thread, then acts on flag. A value
     * of 1 opens the share chooser, 2 sends to WhatsApp, and any other value just leaves the saved
     * copy.
     */
    public void SetFav(String path, final int flag) {

        // Strips every "file:" occurrence so the string can be used as a plain file path, e.g.
        // "file:/sdcard/a.png" becomes "/sdcard/a.png".
        String FsingPath = path.replace("file:", "");
        final File sourceLocation = new File(FsingPath);
        // The name uses whole seconds, e.g. 1700000000123 ms / 1000 gives
        // "DJ_Kuwait_1700000000.png". Two saves in the same second get the same name, and
        // FileOutputStream overwrites the earlier file. The extension is always .png, whatever the
        // source format.
        final File targetLocation = new File(ChangeConstants.Dir_saved_path + "DJ_Kuwait/DJ_Kuwait_" + System.currentTimeMillis()/1000  + ".png");


        Debug.e(TAG, "sourceLocation:2@ " + sourceLocation);
        Debug.e(TAG, "targetLocation:2@ " + targetLocation);


        AsyncTask<Void,Void,Void> saveasync = new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // onPreExecute runs on the UI thread, so the toast can be shown here before the
                // copy starts.
                Toast.makeText(getActivity(), "Download..", Toast.LENGTH_SHORT).show();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    // If the source is missing, nothing is written and only a log line is
                    // produced. Any exception during the copy is caught and printed. In every case
                    // doInBackground returns normally.
                    if (sourceLocation.exists()) {
                        InputStream in = new FileInputStream(sourceLocation);
                        OutputStream out = new FileOutputStream(targetLocation);

                        // Copy the bits from input stream to output stream
                        byte[] buf = new byte[1024];
                        int len;
                        // read returns -1 at end of stream, so the loop stops there. Only the len
                        // bytes actually read are written from the 1024-byte buffer, so the last
                        // partial chunk is not padded.
                        while ((len = in.read(buf)) > 0) {
                            out.write(buf, 0, len);
                        }
                        in.close();
                        out.close();
                        Log.v(TAG, "Download file successful.");
                        Utils.progressDialogDismiss();
                    } else {
                        Log.v(TAG, "Download file failed. Source file missing.");
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // onPostExecute runs on the UI thread after doInBackground, whatever the copy
                // outcome. The toast and the follow-up share therefore also happen when the source
                // was missing or the copy threw.
                super.onPostExecute(aVoid);
                Toast.makeText(getActivity(), "Downloaded..", Toast.LENGTH_SHORT).show();
                if (flag == 1) {

                    // Passes the absolute path of the new copy, not the original path, so the
                    // shared file is the one in the saved folder.
                    ShareImage(targetLocation.getAbsolutePath());

                } else if (flag == 2) {

                    StatusW(targetLocation.getAbsolutePath());
                }
            }
        };

        saveasync.execute();
    }

    private void ShareImage(String phot_url){
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        Uri screenshotUri = Uri.parse(phot_url);
        shareIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
        shareIntent.setType("image/*");
        startActivity(Intent.createChooser(shareIntent, "Share image via..."));

    }

    /**
     * Sends the image only to the app with package com.whatsapp. If that app is not installed,
     * startActivity throws ActivityNotFoundException, which the catch below logs, and no chooser
     * is shown.
     */
    private void StatusW(String phot_url){
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // setType replaces the type set just above, so the intent goes out as image/jpeg.
            intent.setType("image/jpeg");
            intent.setPackage("com.whatsapp");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(phot_url));
            startActivity(intent);
        } catch (Exception e) {
            Debug.e(TAG, "ErrorMSG" + e.getMessage());
        }

    }


}
