package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.ChangeConstants;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.DData.DownloadEmojis;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Debug;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Utils;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists a category's stickers and downloads its packs one at a time, choosing the pack from
 * Dirname and pos.
 */
public class Sticker extends Localbase {

    private AlertDialog materialDialog;
    private ArrayList<File> fileListsticker = new ArrayList<>();
    String Dirname;
    /**
     * Index of the current pack in the category's URL and COUNT arrays, so both arrays must list
     * packs in the same order.
     */
    private int pos = 0;
    int DirectorySize;
    private Context context;
    private String Rootfolder;

    String rootPath;


    DownloadEmojis downloadEmojis;
    FrameLayout frm_download_more;


    String url = "";
    String ZipName = "";


    private void DownloadSticker() {
        //----------------Download ZIP
        if (Utils.isInternetConnected(getActivity())) {


            // Only these exact, case-sensitive names are matched. Any other Dirname falls back to
            // the emoji arrays, and the chains in setDownloandAfter and CheckForNextDownloadLink
            // must fall back the same way.
            if (Dirname.equals("emojis")) {
                this.url = ChangeConstants.Emoji_zipUrl[Sticker.this.pos];
                String[] split = ChangeConstants.Emoji_zipUrl[this.pos].split("/");
                // The archive name is the last path segment of the URL, so ".../packs/a.zip" gives
                // "a.zip".
                this.ZipName = split[split.length - 1];
            } else if (Dirname.equals("women")) {
                this.url = ChangeConstants.WOMEN_zipUrl[Sticker.this.pos];
                String[] split = ChangeConstants.WOMEN_zipUrl[this.pos].split("/");
                this.ZipName = split[split.length - 1];
            } else if (Dirname.equals("MEN")) {
                this.url = ChangeConstants.MEN_zipUrl[Sticker.this.pos];
                String[] split = ChangeConstants.MEN_zipUrl[this.pos].split("/");
                this.ZipName = split[split.length - 1];
            } else if (Dirname.equals("frame")) {
                this.url = ChangeConstants.FRAME_zipUrl[Sticker.this.pos];
                String[] split = ChangeConstants.FRAME_zipUrl[this.pos].split("/");
                this.ZipName = split[split.length - 1];
            } else if (Dirname.equals("background")) {
                this.url = ChangeConstants.BACKGROUND_zipUrl[Sticker.this.pos];
                String[] split = ChangeConstants.BACKGROUND_zipUrl[this.pos].split("/");
                this.ZipName = split[split.length - 1];
            } else if (Dirname.equals("blend")) {
                this.url = ChangeConstants.BELNDING_zipUrl[Sticker.this.pos];
                String[] split = ChangeConstants.BELNDING_zipUrl[this.pos].split("/");
                this.ZipName = split[split.length - 1];
            } else if (Dirname.equals("tattoo")) {
                this.url = ChangeConstants.TATTOO_zipUrl[Sticker.this.pos];
                String[] split = ChangeConstants.TATTOO_zipUrl[this.pos].split("/");
                this.ZipName = split[split.length - 1];
            } else if (Dirname.equals("shape")) {
                this.url = ChangeConstants.SHAPE_zipUrl[Sticker.this.pos];
                String[] split = ChangeConstants.SHAPE_zipUrl[this.pos].split("/");
                this.ZipName = split[split.length - 1];
            }else if (Dirname.equals("Font")) {
                this.url = ChangeConstants.Font_zipUrl[Sticker.this.pos];
                String[] split = ChangeConstants.Font_zipUrl[this.pos].split("/");
                this.ZipName = split[split.length - 1];
            } else {
                this.url = ChangeConstants.Emoji_zipUrl[Sticker.this.pos];
                String[] split = ChangeConstants.Emoji_zipUrl[this.pos].split("/");
                this.ZipName = split[split.length - 1];
            }


            // Only completion is acted on. A failed download leaves the stored counts unchanged,
            // so the same pack is chosen again.
            this.downloadEmojis = new DownloadEmojis(this.context, true, this.url, this.ZipName, this.Dirname, new DownloadEmojis.OnTaskStateListner() {
                public void onTaskCompleted() {
                    Sticker.this.TaskDone();
                }

                public void onTaskFail() {
                }

                public void onTaskRunning() {
                }

                public void onTaskStarted() {
                }
            });
            this.downloadEmojis.execute(new Void[0]);

        } else {


            // Without a connection nothing is started and pos is unchanged.
            Toast.makeText(getApplicationContext(), getString(R.string.connection_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    private void ShowDialogDownloandDone() {


        try {
            // Any earlier dialog is closed first, so only one dialog is held in materialDialog.
            dismissAlertDialog();
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Utils.GetDialogContext(getActivity()));

            // set title and message of alert dialog
            dialogBuilder.setTitle("Download");
            dialogBuilder.setMessage("Download Successfully Done");
            // The dialog cannot be cancelled, so Ok is the only way to reach TaskDone from it.
            dialogBuilder.setCancelable(false);

            dialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        TaskDone();
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                }
            });

            materialDialog = dialogBuilder.create();

            materialDialog.show();

            // This must run after show(), because AlertDialog creates its buttons only when shown.
            materialDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(getResources().getColor(R.color.colorPrimary));
        } catch (Exception e) {
            Debug.PrintException(e);
        }


    }

    private void TaskDone() {
        rootPath = "/data/user/0/com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers/cache/"
                + Rootfolder;

        File stickerAlllist = new File(rootPath);
        // The list is emptied before the rescan, so no entries remain from the earlier listing.
        fileListsticker.clear();
        setDownloandAfter(stickerAlllist);


    }

    private void setDownloandAfter(File listFile) {
        try {

            // The archive sits at Rootfolder + ZipName with no separator added, so Rootfolder must
            // end with one for this to name a file inside it.
            File fdelete = new File("/data/user/0/com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers/cache/"
                    + Rootfolder + ZipName);
            if (fdelete.isFile()) {
                fdelete.delete();
                Debug.e(TAG, "@@ file " + fdelete.getAbsolutePath());
            } else {
                Debug.e(TAG, "@@ NOT file " + fdelete.getAbsolutePath());
            }

            // The size is measured after the delete, so the archive cannot be part of the recorded
            // size.
            int stickerSizeAfterDownload = getDirectorySize(listFile);

            Debug.e(TAG, "--==stickerSizeAfterDownload==--" + stickerSizeAfterDownload);

            // The size is stored under the same key that CheckForNextDownloadLink reads back for
            // this pack.
            if (Dirname.equals("emojis")) {
                Utils.setPref(getActivity(), ChangeConstants.Emoji_COUNT[pos], stickerSizeAfterDownload);
            } else if (Dirname.equals("women")) {
                Utils.setPref(getActivity(), ChangeConstants.WOMEN_COUNT[pos], stickerSizeAfterDownload);
            } else if (Dirname.equals("MEN")) {
                Utils.setPref(getActivity(), ChangeConstants.MEN_COUNT[pos], stickerSizeAfterDownload);
            } else if (Dirname.equals("frame")) {
                Utils.setPref(getActivity(), ChangeConstants.FRAME_COUNT[pos], stickerSizeAfterDownload);
            } else if (Dirname.equals("background")) {
                Utils.setPref(getActivity(), ChangeConstants.BACKGROUND_COUNT[pos], stickerSizeAfterDownload);
            } else if (Dirname.equals("blend")) {
                Utils.setPref(getActivity(), ChangeConstants.BELNDING_COUNT[pos], stickerSizeAfterDownload);
            } else if (Dirname.equals("tattoo")) {
                Utils.setPref(getActivity(), ChangeConstants.TATTOO_COUNT[pos], stickerSizeAfterDownload);
            } else if (Dirname.equals("shape")) {
                Utils.setPref(getActivity(), ChangeConstants.SHAPE_COUNT[pos], stickerSizeAfterDownload);
            } else if (Dirname.equals("Font")) {
                Utils.setPref(getActivity(), ChangeConstants.Font_COUNT[pos], stickerSizeAfterDownload);
            } else {
                Utils.setPref(getActivity(), ChangeConstants.Emoji_COUNT[pos], stickerSizeAfterDownload);
            }

            // Rebuilds the screen so it reads the updated count.
            getActivity().recreate();



        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    // Compares the local directory size with the stored pack counts to pick the next pack
    // to download and to show or hide the "download more" button.
    private void CheckForNextDownloadLink(int i) {
        String[] strings = null;
        if (Dirname.equals("emojis")) {
            strings = ChangeConstants.Emoji_COUNT;
        } else if (Dirname.equals("women")) {
            strings = ChangeConstants.WOMEN_COUNT;
        } else if (Dirname.equals("MEN")) {
            strings = ChangeConstants.MEN_COUNT;
        } else if (Dirname.equals("frame")) {
            strings = ChangeConstants.FRAME_COUNT;
        } else if (Dirname.equals("background")) {
            strings = ChangeConstants.BACKGROUND_COUNT;
        } else if (Dirname.equals("blend")) {
            strings = ChangeConstants.BELNDING_COUNT;
        } else if (Dirname.equals("tattoo")) {
            strings = ChangeConstants.TATTOO_COUNT;
        } else if (Dirname.equals("shape")) {
            strings = ChangeConstants.SHAPE_COUNT;
        }else if (Dirname.equals("Font")) {
            strings = ChangeConstants.Font_COUNT;
        } else {
            strings = ChangeConstants.Emoji_COUNT;
        }

        // Once i passes the last pack, the button keeps the state set by the last step.
        if (i < strings.length) {

            // A pack counts as downloaded only when its count was recorded and the directory is at
            // least that big. With counts [20, 40, 0] and a size of 40, packs 0 and 1 pass and the
            // search moves on.
            if (DirectorySize >= Utils.getPref(getActivity(), strings[i], 0) && Utils.getPref(getActivity(), strings[i], 0) != 0) {

                frm_download_more.setVisibility(View.GONE);
                CheckForNextDownloadLink(i + 1);

            } else if (DirectorySize < Utils.getPref(getActivity(), strings[i], 0)) {

                // Worked numbers: with a stored count of 20, a size of 11 or less (20 / 2 + 1)
                // counts as cleared, while 12 to 19 counts as only partly gone.
                if (DirectorySize <= (Utils.getPref(getActivity(), strings[i], 0) / 2) + 1) {
                    frm_download_more.setVisibility(View.VISIBLE);
                    pos = 0;

                    // A cleared directory resets every stored count to 0, so the packs are offered
                    // again from the first one.
                    for (int j = 0; j < strings.length; j++) {
                        Utils.setPref(getActivity(), strings[j], 0);
                    }

                } else {
                    frm_download_more.setVisibility(View.GONE);
                    pos = i;
                    CheckForNextDownloadLink(i + 1);
                }

            } else {


                // The first pack with no recorded count becomes the one to download. In the
                // example above, pos becomes 2.
                pos = i;
                frm_download_more.setVisibility(View.VISIBLE);

            }
        }
    }


}
