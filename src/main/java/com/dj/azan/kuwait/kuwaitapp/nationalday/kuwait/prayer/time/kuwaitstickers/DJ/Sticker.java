/*
 * Lets the user pick one asset from packs unpacked under the app's cache folder, or fetch the next
 * pack. The EMOJI_TYPE preference picks the type subfolder, and getfile walks it once, filling
 * directoryName with folder names, thumbList with thumb.data paths and fileList, shared as
 * allImageList, with asset paths. A tab tap leaves only that category's _loaded flag true;
 * getEmojiImages then empties stickerData, moves the strip mark and has getImages filter
 * allImageList by the folder name into stickerData for the three-column grid. A grid tap either
 * returns the path to the caller or opens a dialog that copies the file on a worker thread and may
 * share it. CheckForNextDownloadLink compares the folder count with stored per-pack counts to
 * choose pos, the pack the download prompt fetches, and a finished download stores the new count
 * and recreates the screen.
 */
package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.ADP.ADPFrames;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.ChangeConstants;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.DData.DownloadEmojis;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Debug;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Utils;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Picker screen for one asset type. The type comes from the EMOJI_TYPE preference and decides the
 * root folder, the file extension and whether the "none" tile is shown. Up to 50 category tabs and
 * a download-more tile feed the same click listener.
 *
 * Screen holding fifty category icons in a horizontal strip, each paired with an indicator view.
 * updateEmojiColorTheme marks the chosen one.
 *
 * Screen for the sticker categories. Each getCategoryNImages method marks category N as the
 * only selected one, then calls getEmojiImages with the caller's offset. materialDialog holds at
 * most one download prompt at a time.
 *
 * Holds the per-category loaded flags and the methods that mark one category
 * as loaded and then load the emoji images.
 *
 * Shows sticker images per category and opens a dialog where one image can be saved, shared
 * through a chooser, or sent to WhatsApp. The save, share and send actions all go through SetFav,
 * which first copies the file and then hands on the copy.
 *
 * Each of the 50 categories has a _loaded flag and a _list cache, both addressed by its number.
 * Category N reads its folder from directoryName at index N - 1.
 *
 * Image-loading and file-scanning helpers for stickers, which sort image paths
 * into category lists.
 *
 * Lists a category's stickers and downloads its packs one at a time, choosing the pack from
 * Dirname and pos.
 */
public class Sticker extends Localbase {
    /**
     * Set in LoadContent from getActivity() before initTab runs, and later handed to
     * DownloadEmojis as the context of the download task.
     */
    private Context context;
    /**
     * The one alert this screen keeps a handle to. Both alert builders call dismissAlertDialog
     * first, which closes and clears it, so the download prompt and the completion message are not
     * stacked on top of each other through this field.
     */
    private AlertDialog materialDialog;
    /**
     * Tap targets of the category strip. mEmojiClickListener compares the tapped view with
     * frm_category_N by reference, and setTextforCategory hides the frames past the number of
     * folders found. sticker_frm_category_0 is the "none" tile, made visible in LoadContent only
     * for the frame, background, blend and shape types.
     */
    private FrameLayout frm_category_1, frm_category_2, frm_category_3, frm_category_4, frm_category_5, frm_category_6, frm_category_7, frm_category_8, frm_category_9, frm_category_10, frm_category_11, frm_category_12,
            frm_category_13, frm_category_14, frm_category_15, frm_category_16, frm_category_17, frm_category_18, frm_category_19, frm_category_20, frm_category_21, frm_category_22,
            frm_category_23, frm_category_24, frm_category_25, frm_category_26, frm_category_27, frm_category_28, frm_category_29, frm_category_30, frm_category_31, frm_category_32,
            frm_category_33, frm_category_34, frm_category_35, frm_category_36, frm_category_37, frm_category_38, frm_category_39, frm_category_40, frm_category_41, frm_category_42,
            frm_category_43, frm_category_44, frm_category_45, frm_category_46, frm_category_47, frm_category_48, frm_category_49, frm_category_50, sticker_frm_category_0;
    /**
     * Tile that opens the download prompt. initTab may hide it when three or more folders exist,
     * but CheckForNextDownloadLink runs later and sets its final visibility.
     */
    FrameLayout frm_download_more;
    /**
     * Scrolling strip that holds the tabs; updateEmojiColorTheme asks it to bring the chosen
     * category's icon into view.
     */
    HorizontalScrollView horizontal;
    /**
     * Labels under the tabs. setTextforCategory writes the part of the folder name after its first
     * underscore; a folder name without one leaves the label as the layout defines it.
     */
    private TextView txt_category_1, txt_category_2, txt_category_3, txt_category_4, txt_category_5, txt_category_6, txt_category_7, txt_category_8, txt_category_9, txt_category_10, txt_category_11, txt_category_12,
            txt_category_13, txt_category_14, txt_category_15, txt_category_16, txt_category_17, txt_category_18, txt_category_19, txt_category_20, txt_category_21, txt_category_22,
            txt_category_23, txt_category_24, txt_category_25, txt_category_26, txt_category_27, txt_category_28, txt_category_29, txt_category_30, txt_category_31, txt_category_32,
            txt_category_33, txt_category_34, txt_category_35, txt_category_36, txt_category_37, txt_category_38, txt_category_39, txt_category_40, txt_category_41, txt_category_42,
            txt_category_43, txt_category_44, txt_category_45, txt_category_46, txt_category_47, txt_category_48, txt_category_49, txt_category_50;
    /**
     * These hold the 50 thumbnail views. Each is also appended to img_Category_List, and the later
     * per-index calls go through that list.
     *
     * Icon for each category, in strip order. img_category_N and indicator_category_N belong to
     * the same category N, so keep the numbering aligned when adding or reordering.
     */
    private ImageView img_category_1, img_category_2, img_category_3, img_category_4, img_category_5, img_category_6, img_category_7, img_category_8, img_category_9, img_category_10, img_category_11, img_category_12,
            img_category_13, img_category_14, img_category_15, img_category_16, img_category_17, img_category_18, img_category_19, img_category_20, img_category_21, img_category_22,
            img_category_23, img_category_24, img_category_25, img_category_26, img_category_27, img_category_28, img_category_29, img_category_30, img_category_31, img_category_32,
            img_category_33, img_category_34, img_category_35, img_category_36, img_category_37, img_category_38, img_category_39, img_category_40, img_category_41, img_category_42,
            img_category_43, img_category_44, img_category_45, img_category_46, img_category_47, img_category_48, img_category_49, img_category_50;
    /**
     * Header buttons. The back button goes through onBackPressed and so returns no result; the
     * next button is made INVISIBLE in LoadContent and gets no listener.
     */
    LinearLayout ll_back, ll_next;
    /**
     * Indicator for each category, shown only for the chosen one. Each one that a flag can select
     * must be assigned before use, or setVisibility throws a NullPointerException.
     *
     * One indicator view per category, numbered like the category_N_loaded flags. All fifty must
     * be assigned before resetAllIndicator runs.
     */
    private View indicator_category_1, indicator_category_2, indicator_category_3, indicator_category_4, indicator_category_5, indicator_category_6,
            indicator_category_7, indicator_category_8, indicator_category_9, indicator_category_10, indicator_category_11, indicator_category_12,
            indicator_category_13, indicator_category_14, indicator_category_15, indicator_category_16, indicator_category_17, indicator_category_18,
            indicator_category_19, indicator_category_20, indicator_category_21, indicator_category_22, indicator_category_23, indicator_category_24,
            indicator_category_25, indicator_category_26, indicator_category_27, indicator_category_28, indicator_category_29, indicator_category_30,
            indicator_category_31, indicator_category_32, indicator_category_33, indicator_category_34, indicator_category_35, indicator_category_36,
            indicator_category_37, indicator_category_38, indicator_category_39, indicator_category_40, indicator_category_41, indicator_category_42,
            indicator_category_43, indicator_category_44, indicator_category_45, indicator_category_46, indicator_category_47, indicator_category_48,
            indicator_category_49, indicator_category_50;
    View indicator_download_more;
    /**
     * The three lists are filled in initTab in category order, so index i of each refers to
     * category i + 1. setTextforCategory and setThumbImageforCategory look up tab views only
     * through these lists, by that index.
     */
    private ArrayList<FrameLayout> frm_Category_List = new ArrayList<>();
    private ArrayList<TextView> txt_Category_List = new ArrayList<>();
    private ArrayList<ImageView> img_Category_List = new ArrayList<>();
    /**
     * Holds the image pool that every category filters. getImages passes a fresh array snapshot of
     * it on each call, so the filter never sees later additions.
     *
     * Source for every category list. loadEmoji does nothing while this is empty.
     */
    private ArrayList<String> allImageList = new ArrayList<>();
    /**
     * Only the download-more tap sets this, to 1, and nothing resets it to 0.
     */
    int flagMB = 0;
    /**
     * Index of the pack to fetch next, used with the per-type _zipUrl and _COUNT arrays in
     * ChangeConstants. CheckForNextDownloadLink sets it; DownloadSticker reads it to build the URL
     * and setDownloandAfter reads it to pick the count key to store.
     */
    private int pos = 0;
    /**
     * Dirname holds the EMOJI_TYPE preference value and also picks the pack arrays. FlagDataType
     * is the extension getfile accepts and the value ADPFrames receives; LoadContent changes it
     * only for the Font type, to ".ttf".
     */
    String Dirname, FlagDataType = ".data";
    /**
     * Dirname followed by "/", set in every LoadContent branch. Because it already ends in a
     * separator, setDownloandAfter can append ZipName directly to build the archive path.
     */
    private String Rootfolder;
    private ArrayList<File> fileListsticker = new ArrayList<>();
    /**
     * Names of the direct subfolders seen by the last getDirectorySize call. It is cleared at the
     * start of each call, so its size is exactly that call's result.
     */
    private ArrayList<String> TempDirList = new ArrayList<>();
    /**
     * One listener serves the download tile and all fifty tab frames. It matches the tapped view
     * by reference, top to bottom, and calls the matching selector with -2. A view that matches
     * none of the branches only raises the AHome counter.
     */
    View.OnClickListener mEmojiClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The AHome counter goes up by one on every tap this listener handles, before the
            // tapped view is matched, so download taps count too.
            AHome.adcount = AHome.adcount + 1;
            // The download tile opens the prompt; flagMB is set only after ShowDownalondDialog has
            // returned, whether or not the prompt could be shown.
            if (v == frm_download_more) {
                ShowDownalondDialog();
                flagMB = 1;
            } else if (v == frm_category_1) {
                // -2 reaches getEmojiImages, getImages and loadEmoji unchanged; no shown code
                // reads its value for any other purpose.
                getCategory1Images(-2);
            } else if (v == frm_category_2) {
                getCategory2Images(-2);
            } else if (v == frm_category_3) {
                getCategory3Images(-2);
            } else if (v == frm_category_4) {
                getCategory4Images(-2);
            } else if (v == frm_category_5) {
                getCategory5Images(-2);
            } else if (v == frm_category_6) {
                getCategory6Images(-2);
            } else if (v == frm_category_7) {
                getCategory7Images(-2);
            } else if (v == frm_category_8) {
                getCategory8Images(-2);
            } else if (v == frm_category_9) {
                getCategory9Images(-2);
            } else if (v == frm_category_10) {
                getCategory10Images(-2);
            } else if (v == frm_category_11) {
                getCategory11Images(-2);
            } else if (v == frm_category_12) {
                getCategory12Images(-2);
            } else if (v == frm_category_13) {
                getCategory13Images(-2);
            } else if (v == frm_category_14) {
                getCategory14Images(-2);
            } else if (v == frm_category_15) {
                getCategory15Images(-2);
            } else if (v == frm_category_16) {
                getCategory16Images(-2);
            } else if (v == frm_category_17) {
                getCategory17Images(-2);
            } else if (v == frm_category_18) {
                getCategory18Images(-2);
            } else if (v == frm_category_19) {
                getCategory19Images(-2);
            } else if (v == frm_category_20) {
                getCategory20Images(-2);
            } else if (v == frm_category_21) {
                getCategory21Images(-2);
            } else if (v == frm_category_22) {
                getCategory22Images(-2);
            } else if (v == frm_category_23) {
                getCategory23Images(-2);
            } else if (v == frm_category_24) {
                getCategory24Images(-2);
            } else if (v == frm_category_25) {
                getCategory25Images(-2);
            } else if (v == frm_category_26) {
                getCategory26Images(-2);
            } else if (v == frm_category_27) {
                getCategory27Images(-2);
            } else if (v == frm_category_28) {
                getCategory28Images(-2);
            } else if (v == frm_category_29) {
                getCategory29Images(-2);
            } else if (v == frm_category_30) {
                getCategory30Images(-2);
            } else if (v == frm_category_31) {
                getCategory31Images(-2);
            } else if (v == frm_category_32) {
                getCategory32Images(-2);
            } else if (v == frm_category_33) {
                getCategory33Images(-2);
            } else if (v == frm_category_34) {
                getCategory34Images(-2);
            } else if (v == frm_category_35) {
                getCategory35Images(-2);
            } else if (v == frm_category_36) {
                getCategory36Images(-2);
            } else if (v == frm_category_37) {
                getCategory37Images(-2);
            } else if (v == frm_category_38) {
                getCategory38Images(-2);
            } else if (v == frm_category_39) {
                getCategory39Images(-2);
            } else if (v == frm_category_40) {
                getCategory40Images(-2);
            } else if (v == frm_category_41) {
                getCategory41Images(-2);
            } else if (v == frm_category_42) {
                getCategory42Images(-2);
            } else if (v == frm_category_43) {
                getCategory43Images(-2);
            } else if (v == frm_category_44) {
                getCategory44Images(-2);
            } else if (v == frm_category_45) {
                getCategory45Images(-2);
            } else if (v == frm_category_46) {
                getCategory46Images(-2);
            } else if (v == frm_category_47) {
                getCategory47Images(-2);
            } else if (v == frm_category_48) {
                getCategory48Images(-2);
            } else if (v == frm_category_49) {
                getCategory49Images(-2);
            } else if (v == frm_category_50) {
                // Frames and selectors pair by number from 1 to 50. A frame bound in initTab with
                // this listener but with no branch here would only raise the counter when tapped.
                getCategory50Images(-2);
            }
        }
    };

    /**
     * Holds the download task created in DownloadSticker. Its listener's onTaskCompleted calls
     * TaskDone, which recounts the folders and recreates the screen.
     */
    DownloadEmojis downloadEmojis;
    int FlagDownlaodNot = 0;

    /**
     * Holds the entries for the category being shown. getEmojiImages clears it before each reload,
     * so entries from the previous category never stay behind.
     *
     * getImages only appends to this list and never clears it, so a second call adds a second
     * batch after the first.
     */
    private ArrayList<String> stickerData = new ArrayList<>();
    /**
     * Overwritten by getImages with the directoryName entry of the selected category right before
     * filtering, so it always holds the last filter text used there.
     */
    private String folder = "love";
    /**
     * All categories start unloaded. The matching list arrays below start as zero-length arrays,
     * not null, so their length can be read safely at any time.
     *
     * Flags that pick which category is marked. All start false. More than one may be true at
     * once, and the lowest-numbered true flag wins.
     *
     * Selection flags, all false at construction. After any getCategoryNImages call, exactly one
     * of them is true: the flag for N. A new selector must write all fifty, or an earlier
     * selection stays true next to the new one.
     *
     * There is one flag per category, numbered 1 to 50, and all are false at construction. No
     * category counts as loaded until one of the getCategoryNNImages methods runs. The flags are
     * private, so only this class changes them, and each of those methods leaves exactly one of
     * them true.
     *
     * Category selection flags. The getCategoryNNImages methods write all fifty before each
     * reload, so a flag set earlier never survives a switch to another category.
     *
     * The flags are checked in ascending order and only the first true one is used. If flags 3 and
     * 7 are both set, only category 3 loads. Nothing in getImages sets or clears them, and with
     * all of them false the method does nothing.
     */
    private boolean category_1_loaded = false, category_2_loaded = false, category_3_loaded = false, category_4_loaded = false, category_5_loaded = false,
            category_6_loaded = false, category_7_loaded = false, category_8_loaded = false, category_9_loaded = false, category_10_loaded = false,
            category_11_loaded = false, category_12_loaded = false, category_13_loaded = false, category_14_loaded = false, category_15_loaded = false,
            category_16_loaded = false, category_17_loaded = false, category_18_loaded = false, category_19_loaded = false, category_20_loaded = false,
            category_21_loaded = false, category_22_loaded = false, category_23_loaded = false, category_24_loaded = false, category_25_loaded = false,
            category_26_loaded = false, category_27_loaded = false, category_28_loaded = false, category_29_loaded = false, category_30_loaded = false,
            category_31_loaded = false, category_32_loaded = false, category_33_loaded = false, category_34_loaded = false, category_35_loaded = false,
            category_36_loaded = false, category_37_loaded = false, category_38_loaded = false, category_39_loaded = false, category_40_loaded = false,
            category_41_loaded = false, category_42_loaded = false, category_43_loaded = false, category_44_loaded = false, category_45_loaded = false,
            category_46_loaded = false, category_47_loaded = false, category_48_loaded = false, category_49_loaded = false, category_50_loaded = false;
    /**
     * These start as empty arrays, not null. A branch overwrites its own array with the latest
     * filter result, so each one holds whatever that category returned most recently.
     *
     * Each array starts empty so it can be read before loadEmoji fills it. After a load, an array
     * may hold trailing nulls (see getImageOfCategory).
     */
    private String[] category_1_list = new String[0], category_2_list = new String[0], category_3_list = new String[0], category_4_list = new String[0],
            category_5_list = new String[0], category_6_list = new String[0], category_7_list = new String[0], category_8_list = new String[0],
            category_9_list = new String[0], category_10_list = new String[0], category_11_list = new String[0], category_12_list = new String[0],
            category_13_list = new String[0], category_14_list = new String[0], category_15_list = new String[0], category_16_list = new String[0],
            category_17_list = new String[0], category_18_list = new String[0], category_19_list = new String[0], category_20_list = new String[0],
            category_21_list = new String[0], category_22_list = new String[0], category_23_list = new String[0], category_24_list = new String[0],
            category_25_list = new String[0], category_26_list = new String[0], category_27_list = new String[0], category_28_list = new String[0],
            category_29_list = new String[0], category_30_list = new String[0], category_31_list = new String[0], category_32_list = new String[0],
            category_33_list = new String[0], category_34_list = new String[0], category_35_list = new String[0], category_36_list = new String[0],
            category_37_list = new String[0], category_38_list = new String[0], category_39_list = new String[0], category_40_list = new String[0],
            category_41_list = new String[0], category_42_list = new String[0], category_43_list = new String[0], category_44_list = new String[0],
            category_45_list = new String[0], category_46_list = new String[0], category_47_list = new String[0], category_48_list = new String[0],
            category_49_list = new String[0], category_50_list = new String[0];
    /**
     * Position matters: entry 0 is category 1's folder, entry 49 is category 50's. Reordering this
     * list changes which folder each flag loads.
     *
     * Filled by getfile. The position of a name here picks its category slot in loadEmoji.
     */
    ArrayList<String> directoryName = new ArrayList<>();
    ArrayList<String> fileList = new ArrayList<>();
    ArrayList<String> thumbList = new ArrayList<>();
    /**
     * Download address and its last path segment, both set in DownloadSticker from the pack at
     * pos. ZipName is also the file name setDownloandAfter deletes from the type folder after the
     * download.
     */
    String url = "";
    String ZipName = "";
    /**
     * Cache folder of the current type. initTab, CheckDownloandBUtton and TaskDone rebuild it the
     * same way from getCacheDir() and Rootfolder before using it.
     */
    String rootPath;
    private File rootPathDirectory;
    /**
     * Path of the last tapped grid item, read from stickerData at the tapped adapter position and
     * passed to DialogSticker or returned to the caller.
     */
    String singleimgpath;
    /**
     * Item view under the last intercepted touch; it and rvimPosition1 are fields, but they are
     * written and read within the same touch handler.
     */
    View ChildView1;
    /**
     * DirectorySize is the count of direct subfolders of the type folder, set in
     * CheckDownloandBUtton and compared with the stored pack counts in CheckForNextDownloadLink.
     */
    int DirectorySize, rvimPosition1;
    /**
     * Grid adapter, created in InitRecycle. initTab calls getEmojiImages before InitRecycle, so
     * during that first load this field is still null.
     */
    ADPFrames adapter1;
    RecyclerView.LayoutManager rvm_1;
    RecyclerView recyclerView_1;

    /**
     * onCreate runs on each creation, including after recreate() at the end of a download, so
     * every scan and check below reflects the folder contents at that moment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be in place before LoadContent, because every findViewById call there
        // and in initTab looks up views of this layout.
        setContentView(R.layout.sticker_data);
        // mcontext belongs to Localbase and is set before any view work starts.
        mcontext = getActivity();
        LoadContent();

    }

    /**
     * Sets up the header, reads the asset type, then calls initTab and CheckDownloandBUtton in
     * that order. Both build their paths from Rootfolder, so it has to be set before either runs.
     */
    private void LoadContent() {
        // Asks Utils to dismiss its progress dialog as this screen starts.
        Utils.progressDialogDismiss();
        ll_back = findViewById(R.id.ll_back);
        ll_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((TextView) findViewById(R.id.header_name)).setText("Pick One");
        ll_next = findViewById(R.id.ll_next);
        // INVISIBLE hides the next button while keeping its space in the header, so the title does
        // not shift.
        ll_next.setVisibility(View.INVISIBLE);
        sticker_frm_category_0 = findViewById(R.id.sticker_frm_category_0);
        // EMOJI_TYPE selects the asset type; with no stored value the type is "emojis". The value
        // is compared case-sensitively below, so "men" and "MEN" take different branches.
        Dirname = Utils.getPref(getActivity(), "EMOJI_TYPE", "emojis");
        // The none tile starts hidden; only the frame, background, blend and shape branches below
        // make it visible.
        sticker_frm_category_0.setVisibility(View.GONE);
        // Every branch sets Rootfolder to Dirname plus "/", so any type gets its own folder, for
        // example "stickers" gives "stickers/". The branches differ only in showing the none tile
        // and, for Font, in the accepted extension.
        if (Dirname.equals("emojis")) {
            Rootfolder = Dirname + "/";
        } else if (Dirname.equals("women")) {
            Rootfolder = Dirname + "/";
        } else if (Dirname.equals("MEN")) {
            Rootfolder = Dirname + "/";
        } else if (Dirname.equals("frame")) {
            Rootfolder = Dirname + "/";
            // For frame, background, blend and shape the user may choose nothing: the none tile
            // returns "NO" instead of a path.
            sticker_frm_category_0.setVisibility(View.VISIBLE);
        } else if (Dirname.equals("background")) {
            Rootfolder = Dirname + "/";
            sticker_frm_category_0.setVisibility(View.VISIBLE);
        } else if (Dirname.equals("blend")) {
            Rootfolder = Dirname + "/";
            sticker_frm_category_0.setVisibility(View.VISIBLE);
        } else if (Dirname.equals("tattoo")) {
            Rootfolder = Dirname + "/";
        } else if (Dirname.equals("shape")) {
            Rootfolder = Dirname + "/";
            sticker_frm_category_0.setVisibility(View.VISIBLE);
        } else if (Dirname.equals("Font")) {
            Rootfolder = Dirname + "/";
            // Font packs use .ttf files; getfile still accepts .data and .otf files as well,
            // whatever this value is.
            FlagDataType = ".ttf";
        } else {
            Rootfolder = Dirname + "/";
        }
        // Stored before initTab so that DownloadSticker, which runs later from the prompt, has a
        // context for DownloadEmojis.
        context = getActivity();
        // initTab scans the folder and fills the strip and grid; CheckDownloandBUtton then decides
        // the download tile, which can undo the visibility initTab set.
        initTab();
        CheckDownloandBUtton();
        // The "none" tile returns without a chosen item
        sticker_frm_category_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller receives RESULT_OK with emoji_path set to "NO", which it has to tell
                // apart from a real file path.
                Intent returnIntent = new Intent();
                returnIntent.putExtra("emoji_path", "NO");
                setResult(Activity.RESULT_OK, returnIntent);
                // finish() closes the picker right after the result is set, so the result is
                // delivered to the caller.
                finish();
            }
        });
    }

    // Binds the category tabs, reads the sticker folders from the cache and loads the first category.
    private void initTab() {
        // The strip is bound first because updateEmojiColorTheme, reached at the end of this
        // method, scrolls it to the selected icon.
        horizontal = findViewById(R.id.sticker_horizontal);

        // The download tile shares the category listener, which tells it apart from the tabs by
        // reference.
        frm_download_more = (FrameLayout) findViewById(R.id.sticker_frm_download_more);
        frm_download_more.setOnClickListener(mEmojiClickListener);

        indicator_download_more = findViewById(R.id.sticker_indicator_download_more);

        // Each category block adds its image, label and frame to the three lists, so category N
        // sits at index N - 1 in all of them.
        img_category_1 = (ImageView) findViewById(R.id.sticker_img_category_1);
        img_Category_List.add(img_category_1);
        txt_category_1 = (TextView) findViewById(R.id.sticker_txt_category_1);
        txt_Category_List.add(txt_category_1);
        // Indicators are kept only in fields, not in a list; updateEmojiColorTheme and
        // resetAllIndicator reach them by name.
        indicator_category_1 = findViewById(R.id.sticker_indicator_category_1);

        frm_category_1 = findViewById(R.id.sticker_frm_category_1);
        frm_Category_List.add(frm_category_1);
        frm_category_1.setOnClickListener(mEmojiClickListener);


        img_category_2 = (ImageView) findViewById(R.id.sticker_img_category_2);
        img_Category_List.add(img_category_2);
        txt_category_2 = (TextView) findViewById(R.id.sticker_txt_category_2);
        txt_Category_List.add(txt_category_2);
        indicator_category_2 = findViewById(R.id.sticker_indicator_category_2);

        frm_category_2 = findViewById(R.id.sticker_frm_category_2);
        frm_Category_List.add(frm_category_2);
        frm_category_2.setOnClickListener(mEmojiClickListener);

        img_category_3 = (ImageView) findViewById(R.id.sticker_img_category_3);
        img_Category_List.add(img_category_3);
        txt_category_3 = (TextView) findViewById(R.id.sticker_txt_category_3);
        txt_Category_List.add(txt_category_3);
        indicator_category_3 = findViewById(R.id.sticker_indicator_category_3);

        frm_category_3 = findViewById(R.id.sticker_frm_category_3);
        frm_Category_List.add(frm_category_3);
        frm_category_3.setOnClickListener(mEmojiClickListener);

        img_category_4 = (ImageView) findViewById(R.id.sticker_img_category_4);
        img_Category_List.add(img_category_4);
        txt_category_4 = (TextView) findViewById(R.id.sticker_txt_category_4);
        txt_Category_List.add(txt_category_4);
        indicator_category_4 = findViewById(R.id.sticker_indicator_category_4);

        frm_category_4 = findViewById(R.id.sticker_frm_category_4);
        frm_Category_List.add(frm_category_4);
        frm_category_4.setOnClickListener(mEmojiClickListener);

        img_category_5 = (ImageView) findViewById(R.id.sticker_img_category_5);
        img_Category_List.add(img_category_5);
        txt_category_5 = (TextView) findViewById(R.id.sticker_txt_category_5);
        txt_Category_List.add(txt_category_5);
        indicator_category_5 = findViewById(R.id.sticker_indicator_category_5);

        frm_category_5 = findViewById(R.id.sticker_frm_category_5);
        frm_Category_List.add(frm_category_5);
        frm_category_5.setOnClickListener(mEmojiClickListener);

        img_category_6 = (ImageView) findViewById(R.id.sticker_img_category_6);
        img_Category_List.add(img_category_6);
        txt_category_6 = (TextView) findViewById(R.id.sticker_txt_category_6);
        txt_Category_List.add(txt_category_6);
        indicator_category_6 = findViewById(R.id.sticker_indicator_category_6);

        frm_category_6 = findViewById(R.id.sticker_frm_category_6);
        frm_Category_List.add(frm_category_6);
        frm_category_6.setOnClickListener(mEmojiClickListener);

        // From here each block binds the frame before the image and label. This does not change
        // the lists, because each list still receives its entries in category order.
        frm_category_7 = findViewById(R.id.sticker_frm_category_7);
        frm_Category_List.add(frm_category_7);
        frm_category_7.setOnClickListener(mEmojiClickListener);

        img_category_7 = (ImageView) findViewById(R.id.sticker_img_category_7);
        img_Category_List.add(img_category_7);
        txt_category_7 = (TextView) findViewById(R.id.sticker_txt_category_7);
        txt_Category_List.add(txt_category_7);
        indicator_category_7 = findViewById(R.id.sticker_indicator_category_7);

        frm_category_8 = findViewById(R.id.sticker_frm_category_8);
        frm_Category_List.add(frm_category_8);
        frm_category_8.setOnClickListener(mEmojiClickListener);

        img_category_8 = (ImageView) findViewById(R.id.sticker_img_category_8);
        img_Category_List.add(img_category_8);
        txt_category_8 = (TextView) findViewById(R.id.sticker_txt_category_8);
        txt_Category_List.add(txt_category_8);
        indicator_category_8 = findViewById(R.id.sticker_indicator_category_8);

        frm_category_9 = findViewById(R.id.sticker_frm_category_9);
        frm_Category_List.add(frm_category_9);
        frm_category_9.setOnClickListener(mEmojiClickListener);

        img_category_9 = (ImageView) findViewById(R.id.sticker_img_category_9);
        img_Category_List.add(img_category_9);
        txt_category_9 = (TextView) findViewById(R.id.sticker_txt_category_9);
        txt_Category_List.add(txt_category_9);
        indicator_category_9 = findViewById(R.id.sticker_indicator_category_9);

        frm_category_10 = findViewById(R.id.sticker_frm_category_10);
        frm_Category_List.add(frm_category_10);
        frm_category_10.setOnClickListener(mEmojiClickListener);

        img_category_10 = (ImageView) findViewById(R.id.sticker_img_category_10);
        img_Category_List.add(img_category_10);
        txt_category_10 = (TextView) findViewById(R.id.sticker_txt_category_10);
        txt_Category_List.add(txt_category_10);
        indicator_category_10 = findViewById(R.id.sticker_indicator_category_10);


        frm_category_11 = findViewById(R.id.sticker_frm_category_11);
        frm_Category_List.add(frm_category_11);
        frm_category_11.setOnClickListener(mEmojiClickListener);

        img_category_11 = (ImageView) findViewById(R.id.sticker_img_category_11);
        img_Category_List.add(img_category_11);
        txt_category_11 = (TextView) findViewById(R.id.sticker_txt_category_11);
        txt_Category_List.add(txt_category_11);
        indicator_category_11 = findViewById(R.id.sticker_indicator_category_11);

        frm_category_12 = findViewById(R.id.sticker_frm_category_12);
        frm_Category_List.add(frm_category_12);
        frm_category_12.setOnClickListener(mEmojiClickListener);

        img_category_12 = (ImageView) findViewById(R.id.sticker_img_category_12);
        img_Category_List.add(img_category_12);
        txt_category_12 = (TextView) findViewById(R.id.sticker_txt_category_12);
        txt_Category_List.add(txt_category_12);
        indicator_category_12 = findViewById(R.id.sticker_indicator_category_12);

        frm_category_13 = findViewById(R.id.sticker_frm_category_13);
        frm_Category_List.add(frm_category_13);
        frm_category_13.setOnClickListener(mEmojiClickListener);

        img_category_13 = (ImageView) findViewById(R.id.sticker_img_category_13);
        img_Category_List.add(img_category_13);
        txt_category_13 = (TextView) findViewById(R.id.sticker_txt_category_13);
        txt_Category_List.add(txt_category_13);
        indicator_category_13 = findViewById(R.id.sticker_indicator_category_13);

        frm_category_14 = findViewById(R.id.sticker_frm_category_14);
        frm_Category_List.add(frm_category_14);
        frm_category_14.setOnClickListener(mEmojiClickListener);

        img_category_14 = (ImageView) findViewById(R.id.sticker_img_category_14);
        img_Category_List.add(img_category_14);
        txt_category_14 = (TextView) findViewById(R.id.sticker_txt_category_14);
        txt_Category_List.add(txt_category_14);
        indicator_category_14 = findViewById(R.id.sticker_indicator_category_14);

        frm_category_15 = findViewById(R.id.sticker_frm_category_15);
        frm_Category_List.add(frm_category_15);
        frm_category_15.setOnClickListener(mEmojiClickListener);

        img_category_15 = (ImageView) findViewById(R.id.sticker_img_category_15);
        img_Category_List.add(img_category_15);
        txt_category_15 = (TextView) findViewById(R.id.sticker_txt_category_15);
        txt_Category_List.add(txt_category_15);
        indicator_category_15 = findViewById(R.id.sticker_indicator_category_15);

        frm_category_16 = findViewById(R.id.sticker_frm_category_16);
        frm_Category_List.add(frm_category_16);
        frm_category_16.setOnClickListener(mEmojiClickListener);

        img_category_16 = (ImageView) findViewById(R.id.sticker_img_category_16);
        img_Category_List.add(img_category_16);
        txt_category_16 = (TextView) findViewById(R.id.sticker_txt_category_16);
        txt_Category_List.add(txt_category_16);
        indicator_category_16 = findViewById(R.id.sticker_indicator_category_16);

        frm_category_17 = findViewById(R.id.sticker_frm_category_17);
        frm_Category_List.add(frm_category_17);
        frm_category_17.setOnClickListener(mEmojiClickListener);

        img_category_17 = (ImageView) findViewById(R.id.sticker_img_category_17);
        img_Category_List.add(img_category_17);
        txt_category_17 = (TextView) findViewById(R.id.sticker_txt_category_17);
        txt_Category_List.add(txt_category_17);
        indicator_category_17 = findViewById(R.id.sticker_indicator_category_17);

        frm_category_18 = findViewById(R.id.sticker_frm_category_18);
        frm_Category_List.add(frm_category_18);
        frm_category_18.setOnClickListener(mEmojiClickListener);

        img_category_18 = (ImageView) findViewById(R.id.sticker_img_category_18);
        img_Category_List.add(img_category_18);
        txt_category_18 = (TextView) findViewById(R.id.sticker_txt_category_18);
        txt_Category_List.add(txt_category_18);
        indicator_category_18 = findViewById(R.id.sticker_indicator_category_18);

        frm_category_19 = findViewById(R.id.sticker_frm_category_19);
        frm_Category_List.add(frm_category_19);
        frm_category_19.setOnClickListener(mEmojiClickListener);

        img_category_19 = (ImageView) findViewById(R.id.sticker_img_category_19);
        img_Category_List.add(img_category_19);
        txt_category_19 = (TextView) findViewById(R.id.sticker_txt_category_19);
        txt_Category_List.add(txt_category_19);
        indicator_category_19 = findViewById(R.id.sticker_indicator_category_19);

        frm_category_20 = findViewById(R.id.sticker_frm_category_20);
        frm_Category_List.add(frm_category_20);
        frm_category_20.setOnClickListener(mEmojiClickListener);

        img_category_20 = (ImageView) findViewById(R.id.sticker_img_category_20);
        img_Category_List.add(img_category_20);
        txt_category_20 = (TextView) findViewById(R.id.sticker_txt_category_20);
        txt_Category_List.add(txt_category_20);
        indicator_category_20 = findViewById(R.id.sticker_indicator_category_20);

        frm_category_21 = findViewById(R.id.sticker_frm_category_21);
        frm_Category_List.add(frm_category_21);
        frm_category_21.setOnClickListener(mEmojiClickListener);

        img_category_21 = (ImageView) findViewById(R.id.sticker_img_category_21);
        img_Category_List.add(img_category_21);
        txt_category_21 = (TextView) findViewById(R.id.sticker_txt_category_21);
        txt_Category_List.add(txt_category_21);
        indicator_category_21 = findViewById(R.id.sticker_indicator_category_21);

        frm_category_22 = findViewById(R.id.sticker_frm_category_22);
        frm_Category_List.add(frm_category_22);
        frm_category_22.setOnClickListener(mEmojiClickListener);

        img_category_22 = (ImageView) findViewById(R.id.sticker_img_category_22);
        img_Category_List.add(img_category_22);
        txt_category_22 = (TextView) findViewById(R.id.sticker_txt_category_22);
        txt_Category_List.add(txt_category_22);
        indicator_category_22 = findViewById(R.id.sticker_indicator_category_22);

        frm_category_23 = findViewById(R.id.sticker_frm_category_23);
        frm_Category_List.add(frm_category_23);
        frm_category_23.setOnClickListener(mEmojiClickListener);

        img_category_23 = (ImageView) findViewById(R.id.sticker_img_category_23);
        img_Category_List.add(img_category_23);
        txt_category_23 = (TextView) findViewById(R.id.sticker_txt_category_23);
        txt_Category_List.add(txt_category_23);
        indicator_category_23 = findViewById(R.id.sticker_indicator_category_23);

        frm_category_24 = findViewById(R.id.sticker_frm_category_24);
        frm_Category_List.add(frm_category_24);
        frm_category_24.setOnClickListener(mEmojiClickListener);

        img_category_24 = (ImageView) findViewById(R.id.sticker_img_category_24);
        img_Category_List.add(img_category_24);
        txt_category_24 = (TextView) findViewById(R.id.sticker_txt_category_24);
        txt_Category_List.add(txt_category_24);
        indicator_category_24 = findViewById(R.id.sticker_indicator_category_24);

        frm_category_25 = findViewById(R.id.sticker_frm_category_25);
        frm_Category_List.add(frm_category_25);
        frm_category_25.setOnClickListener(mEmojiClickListener);

        img_category_25 = (ImageView) findViewById(R.id.sticker_img_category_25);
        img_Category_List.add(img_category_25);
        txt_category_25 = (TextView) findViewById(R.id.sticker_txt_category_25);
        txt_Category_List.add(txt_category_25);
        indicator_category_25 = findViewById(R.id.sticker_indicator_category_25);

        frm_category_26 = findViewById(R.id.sticker_frm_category_26);
        frm_Category_List.add(frm_category_26);
        frm_category_26.setOnClickListener(mEmojiClickListener);

        img_category_26 = (ImageView) findViewById(R.id.sticker_img_category_26);
        img_Category_List.add(img_category_26);
        txt_category_26 = (TextView) findViewById(R.id.sticker_txt_category_26);
        txt_Category_List.add(txt_category_26);
        indicator_category_26 = findViewById(R.id.sticker_indicator_category_26);

        frm_category_27 = findViewById(R.id.sticker_frm_category_27);
        frm_Category_List.add(frm_category_27);
        frm_category_27.setOnClickListener(mEmojiClickListener);

        img_category_27 = (ImageView) findViewById(R.id.sticker_img_category_27);
        img_Category_List.add(img_category_27);
        txt_category_27 = (TextView) findViewById(R.id.sticker_txt_category_27);
        txt_Category_List.add(txt_category_27);
        indicator_category_27 = findViewById(R.id.sticker_indicator_category_27);

        frm_category_28 = findViewById(R.id.sticker_frm_category_28);
        frm_Category_List.add(frm_category_28);
        frm_category_28.setOnClickListener(mEmojiClickListener);

        img_category_28 = (ImageView) findViewById(R.id.sticker_img_category_28);
        img_Category_List.add(img_category_28);
        txt_category_28 = (TextView) findViewById(R.id.sticker_txt_category_28);
        txt_Category_List.add(txt_category_28);
        indicator_category_28 = findViewById(R.id.sticker_indicator_category_28);

        frm_category_29 = findViewById(R.id.sticker_frm_category_29);
        frm_Category_List.add(frm_category_29);
        frm_category_29.setOnClickListener(mEmojiClickListener);

        img_category_29 = (ImageView) findViewById(R.id.sticker_img_category_29);
        img_Category_List.add(img_category_29);
        txt_category_29 = (TextView) findViewById(R.id.sticker_txt_category_29);
        txt_Category_List.add(txt_category_29);
        indicator_category_29 = findViewById(R.id.sticker_indicator_category_29);

        frm_category_30 = findViewById(R.id.sticker_frm_category_30);
        frm_Category_List.add(frm_category_30);
        frm_category_30.setOnClickListener(mEmojiClickListener);

        img_category_30 = (ImageView) findViewById(R.id.sticker_img_category_30);
        img_Category_List.add(img_category_30);
        txt_category_30 = (TextView) findViewById(R.id.sticker_txt_category_30);
        txt_Category_List.add(txt_category_30);
        indicator_category_30 = findViewById(R.id.sticker_indicator_category_30);

        frm_category_31 = findViewById(R.id.sticker_frm_category_31);
        frm_Category_List.add(frm_category_31);
        frm_category_31.setOnClickListener(mEmojiClickListener);

        img_category_31 = (ImageView) findViewById(R.id.sticker_img_category_31);
        img_Category_List.add(img_category_31);
        txt_category_31 = (TextView) findViewById(R.id.sticker_txt_category_31);
        txt_Category_List.add(txt_category_31);
        indicator_category_31 = findViewById(R.id.sticker_indicator_category_31);

        frm_category_32 = findViewById(R.id.sticker_frm_category_32);
        frm_Category_List.add(frm_category_32);
        frm_category_32.setOnClickListener(mEmojiClickListener);

        img_category_32 = (ImageView) findViewById(R.id.sticker_img_category_32);
        img_Category_List.add(img_category_32);
        txt_category_32 = (TextView) findViewById(R.id.sticker_txt_category_32);
        txt_Category_List.add(txt_category_32);
        indicator_category_32 = findViewById(R.id.sticker_indicator_category_32);

        frm_category_33 = findViewById(R.id.sticker_frm_category_33);
        frm_Category_List.add(frm_category_33);
        frm_category_33.setOnClickListener(mEmojiClickListener);

        img_category_33 = (ImageView) findViewById(R.id.sticker_img_category_33);
        img_Category_List.add(img_category_33);
        txt_category_33 = (TextView) findViewById(R.id.sticker_txt_category_33);
        txt_Category_List.add(txt_category_33);
        indicator_category_33 = findViewById(R.id.sticker_indicator_category_33);

        frm_category_34 = findViewById(R.id.sticker_frm_category_34);
        frm_Category_List.add(frm_category_34);
        frm_category_34.setOnClickListener(mEmojiClickListener);

        img_category_34 = (ImageView) findViewById(R.id.sticker_img_category_34);
        img_Category_List.add(img_category_34);
        txt_category_34 = (TextView) findViewById(R.id.sticker_txt_category_34);
        txt_Category_List.add(txt_category_34);
        indicator_category_34 = findViewById(R.id.sticker_indicator_category_34);

        frm_category_35 = findViewById(R.id.sticker_frm_category_35);
        frm_Category_List.add(frm_category_35);
        frm_category_35.setOnClickListener(mEmojiClickListener);

        img_category_35 = (ImageView) findViewById(R.id.sticker_img_category_35);
        img_Category_List.add(img_category_35);
        txt_category_35 = (TextView) findViewById(R.id.sticker_txt_category_35);
        txt_Category_List.add(txt_category_35);
        indicator_category_35 = findViewById(R.id.sticker_indicator_category_35);

        frm_category_36 = findViewById(R.id.sticker_frm_category_36);
        frm_Category_List.add(frm_category_36);
        frm_category_36.setOnClickListener(mEmojiClickListener);

        img_category_36 = (ImageView) findViewById(R.id.sticker_img_category_36);
        img_Category_List.add(img_category_36);
        txt_category_36 = (TextView) findViewById(R.id.sticker_txt_category_36);
        txt_Category_List.add(txt_category_36);
        indicator_category_36 = findViewById(R.id.sticker_indicator_category_36);

        frm_category_37 = findViewById(R.id.sticker_frm_category_37);
        frm_Category_List.add(frm_category_37);
        frm_category_37.setOnClickListener(mEmojiClickListener);

        img_category_37 = (ImageView) findViewById(R.id.sticker_img_category_37);
        img_Category_List.add(img_category_37);
        txt_category_37 = (TextView) findViewById(R.id.sticker_txt_category_37);
        txt_Category_List.add(txt_category_37);
        indicator_category_37 = findViewById(R.id.sticker_indicator_category_37);

        frm_category_38 = findViewById(R.id.sticker_frm_category_38);
        frm_Category_List.add(frm_category_38);
        frm_category_38.setOnClickListener(mEmojiClickListener);

        img_category_38 = (ImageView) findViewById(R.id.sticker_img_category_38);
        img_Category_List.add(img_category_38);
        txt_category_38 = (TextView) findViewById(R.id.sticker_txt_category_38);
        txt_Category_List.add(txt_category_38);
        indicator_category_38 = findViewById(R.id.sticker_indicator_category_38);

        frm_category_39 = findViewById(R.id.sticker_frm_category_39);
        frm_Category_List.add(frm_category_39);
        frm_category_39.setOnClickListener(mEmojiClickListener);

        img_category_39 = (ImageView) findViewById(R.id.sticker_img_category_39);
        img_Category_List.add(img_category_39);
        txt_category_39 = (TextView) findViewById(R.id.sticker_txt_category_39);
        txt_Category_List.add(txt_category_39);
        indicator_category_39 = findViewById(R.id.sticker_indicator_category_39);

        frm_category_40 = findViewById(R.id.sticker_frm_category_40);
        frm_Category_List.add(frm_category_40);
        frm_category_40.setOnClickListener(mEmojiClickListener);

        img_category_40 = (ImageView) findViewById(R.id.sticker_img_category_40);
        img_Category_List.add(img_category_40);
        txt_category_40 = (TextView) findViewById(R.id.sticker_txt_category_40);
        txt_Category_List.add(txt_category_40);
        indicator_category_40 = findViewById(R.id.sticker_indicator_category_40);

        frm_category_41 = findViewById(R.id.sticker_frm_category_41);
        frm_Category_List.add(frm_category_41);
        frm_category_41.setOnClickListener(mEmojiClickListener);

        img_category_41 = (ImageView) findViewById(R.id.sticker_img_category_41);
        img_Category_List.add(img_category_41);
        txt_category_41 = (TextView) findViewById(R.id.sticker_txt_category_41);
        txt_Category_List.add(txt_category_41);
        indicator_category_41 = findViewById(R.id.sticker_indicator_category_41);

        frm_category_42 = findViewById(R.id.sticker_frm_category_42);
        frm_Category_List.add(frm_category_42);
        frm_category_42.setOnClickListener(mEmojiClickListener);

        img_category_42 = (ImageView) findViewById(R.id.sticker_img_category_42);
        img_Category_List.add(img_category_42);
        txt_category_42 = (TextView) findViewById(R.id.sticker_txt_category_42);
        txt_Category_List.add(txt_category_42);
        indicator_category_42 = findViewById(R.id.sticker_indicator_category_42);

        frm_category_43 = findViewById(R.id.sticker_frm_category_43);
        frm_Category_List.add(frm_category_43);
        frm_category_43.setOnClickListener(mEmojiClickListener);

        img_category_43 = (ImageView) findViewById(R.id.sticker_img_category_43);
        img_Category_List.add(img_category_43);
        txt_category_43 = (TextView) findViewById(R.id.sticker_txt_category_43);
        txt_Category_List.add(txt_category_43);
        indicator_category_43 = findViewById(R.id.sticker_indicator_category_43);

        frm_category_44 = findViewById(R.id.sticker_frm_category_44);
        frm_Category_List.add(frm_category_44);
        frm_category_44.setOnClickListener(mEmojiClickListener);

        img_category_44 = (ImageView) findViewById(R.id.sticker_img_category_44);
        img_Category_List.add(img_category_44);
        txt_category_44 = (TextView) findViewById(R.id.sticker_txt_category_44);
        txt_Category_List.add(txt_category_44);
        indicator_category_44 = findViewById(R.id.sticker_indicator_category_44);

        frm_category_45 = findViewById(R.id.sticker_frm_category_45);
        frm_Category_List.add(frm_category_45);
        frm_category_45.setOnClickListener(mEmojiClickListener);

        img_category_45 = (ImageView) findViewById(R.id.sticker_img_category_45);
        img_Category_List.add(img_category_45);
        txt_category_45 = (TextView) findViewById(R.id.sticker_txt_category_45);
        txt_Category_List.add(txt_category_45);
        indicator_category_45 = findViewById(R.id.sticker_indicator_category_45);

        frm_category_46 = findViewById(R.id.sticker_frm_category_46);
        frm_Category_List.add(frm_category_46);
        frm_category_46.setOnClickListener(mEmojiClickListener);
        img_category_46 = (ImageView) findViewById(R.id.sticker_img_category_46);
        img_Category_List.add(img_category_46);
        txt_category_46 = (TextView) findViewById(R.id.sticker_txt_category_46);
        txt_Category_List.add(txt_category_46);
        indicator_category_46 = findViewById(R.id.sticker_indicator_category_46);


        frm_category_47 = findViewById(R.id.sticker_frm_category_47);
        frm_Category_List.add(frm_category_47);
        frm_category_47.setOnClickListener(mEmojiClickListener);
        img_category_47 = (ImageView) findViewById(R.id.sticker_img_category_47);
        img_Category_List.add(img_category_47);
        txt_category_47 = (TextView) findViewById(R.id.sticker_txt_category_47);
        txt_Category_List.add(txt_category_47);
        indicator_category_47 = findViewById(R.id.sticker_indicator_category_47);

        frm_category_48 = findViewById(R.id.sticker_frm_category_48);
        frm_Category_List.add(frm_category_48);
        frm_category_48.setOnClickListener(mEmojiClickListener);
        img_category_48 = (ImageView) findViewById(R.id.sticker_img_category_48);
        img_Category_List.add(img_category_48);
        txt_category_48 = (TextView) findViewById(R.id.sticker_txt_category_48);
        txt_Category_List.add(txt_category_48);
        indicator_category_48 = findViewById(R.id.sticker_indicator_category_48);

        frm_category_49 = findViewById(R.id.sticker_frm_category_49);
        frm_Category_List.add(frm_category_49);
        frm_category_49.setOnClickListener(mEmojiClickListener);
        img_category_49 = (ImageView) findViewById(R.id.sticker_img_category_49);
        img_Category_List.add(img_category_49);
        txt_category_49 = (TextView) findViewById(R.id.sticker_txt_category_49);
        txt_Category_List.add(txt_category_49);
        indicator_category_49 = findViewById(R.id.sticker_indicator_category_49);

        // Category 50 brings each list to fifty entries. The two loops below call get(i) for i
        // from 0 to 49, so a list with fewer entries would throw IndexOutOfBoundsException.
        frm_category_50 = findViewById(R.id.sticker_frm_category_50);
        frm_Category_List.add(frm_category_50);
        frm_category_50.setOnClickListener(mEmojiClickListener);
        img_category_50 = (ImageView) findViewById(R.id.sticker_img_category_50);
        img_Category_List.add(img_category_50);
        txt_category_50 = (TextView) findViewById(R.id.sticker_txt_category_50);
        txt_Category_List.add(txt_category_50);
        indicator_category_50 = findViewById(R.id.sticker_indicator_category_50);


        // The path is getCacheDir() (the app's cache folder for any user) and "/", with Rootfolder
        // appended directly and no separator added. So Rootfolder has to be a bare folder name:
        // "abc" gives ".../cache/abc". A Rootfolder that is still null at this point is
        // concatenated as the text "null".
        rootPath = getCacheDir() + "/"
                + Rootfolder;
        // Only a File object is made; a missing folder makes listFiles() return null in getfile,
        // which then adds nothing.
        rootPathDirectory = new File(rootPath);

        // getfile fills directoryName, thumbList and fileList as side effects and returns fileList
        // itself. None of the three is cleared anywhere in this class, so this single scan per
        // creation is what keeps them free of repeated entries.
        allImageList = getfile(rootPathDirectory);
        if (directoryName != null) {
            // Case-insensitive sort sets the tab order, for example "b_x" and "A_y" become "A_y",
            // "b_x". thumbList is sorted the same way by full path, which pairs thumb i with
            // folder i when the folders share one parent and each holds one thumb.
            Collections.sort(directoryName, new Comparator<String>() {
                @Override
                public int compare(String lhs, String rhs) {
                    return lhs.compareToIgnoreCase(rhs);
                }
            });
        }
        // With three or more folder names the download tile is hidden here; CheckDownloandBUtton
        // runs after initTab and may show it again.
        if (this.directoryName.size() > 2) {
            frm_download_more.setVisibility(View.GONE);
        }

        // Tabs with a folder get a label and stay visible; tabs past the number of folders are set
        // GONE and cannot be tapped.
        for (int i = 0; i < 50; i++) {
            setTextforCategory(i);
        }
        // Thumbnails load only for indices below thumbList's size; other visible tabs keep
        // whatever image the layout gives them.
        for (int i = 0; i < 50; i++) {
            setThumbImageforCategory(i);
        }

        // Start with category 1 selected alone, the same state a tap on tab 1 produces.
        category_1_loaded = true;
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

        // Fills stickerData for category 1 before the grid exists; the adapter built by
        // InitRecycle is then filled from stickerData by the addAll below.
        getEmojiImages(-2);
        InitRecycle();

        // First fill of the grid. After this, each reload reaches the same adapter through
        // recycleImgList1 with the whole stickerData list.
        adapter1.addAll(stickerData);


    }

    /**
     * Builds a three-column grid and detects taps at the RecyclerView level with an item touch
     * listener, mapping the touched row to its stickerData entry.
     */
    private void InitRecycle() {
        recyclerView_1 = (RecyclerView) findViewById(R.id.recyclerView_1);
        rvm_1 = new GridLayoutManager(getActivity(), 3);
        recyclerView_1.setLayoutManager(rvm_1);
        // The adapter is told the extension in use, FlagDataType, when it is created.
        adapter1 = new ADPFrames(getActivity(),FlagDataType);
        recyclerView_1.setAdapter(adapter1);

        recyclerView_1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // With this detector onTouchEvent reports true only for the release of a single tap;
            // scrolls, flings and long presses return false and select nothing.
            GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent motionEvent) {
                    return true;
                }
            });

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView Recyclerview, @NonNull MotionEvent motionEvent) {
                // Finds the item view under the finger; touches on empty grid space leave
                // ChildView1 null and are ignored.
                ChildView1 = Recyclerview.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                if (ChildView1 != null && gestureDetector.onTouchEvent(motionEvent)) {
                    // The adapter position indexes stickerData directly, which relies on the
                    // adapter listing stickerData in the same order.
                    rvimPosition1 = Recyclerview.getChildAdapterPosition(ChildView1);
                    Debug.e(TAG, "rvimPosition1-------->" + rvimPosition1);

                    Debug.e(TAG, "IMG PATH -------->" + stickerData.get(rvimPosition1));
                    singleimgpath = stickerData.get(rvimPosition1);
                    Debug.e(TAG, "singleimgpath-------->" + singleimgpath);

                    try {
                        // STICKER_TYPE decides the tap's outcome. The default "STICKER" opens the
                        // save and share dialog; any other value sends the path back as emoji_path
                        // with RESULT_OK and closes the screen.
                        if (Utils.getPref(getActivity(), "STICKER_TYPE", "STICKER").equals("STICKER")) {
                            DialogSticker(singleimgpath);
                        } else {
                            final Intent intent = new Intent();
                            intent.putExtra("emoji_path", singleimgpath);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }


                }
                // Returning false leaves the gesture with the RecyclerView, so scrolling keeps
                // working after a tap has been handled here.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView Recyclerview, @NonNull MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    /**
     * Passes the whole stickerData list to the adapter; getImages calls this at the end of each
     * category branch.
     */
    private void recycleImgList1() {
        adapter1.addAll(stickerData);
    }

    /**
     * Counts the direct subfolders of the type folder into DirectorySize, then starts the pack
     * check at index 0.
     */
    private void CheckDownloandBUtton() {
        rootPath = getCacheDir() + "/" + Rootfolder;
        File directory = new File(rootPath);
        fileListsticker.clear();
        DirectorySize = getDirectorySize(directory);
        // Starting at 0 makes CheckForNextDownloadLink walk the stored pack counts from the first
        // pack onward.
        CheckForNextDownloadLink(0);
    }

    // Counts the subdirectories of p_File, keeping their names in TempDirList
    public int getDirectorySize(File p_File) {
        // Cleared first, so both the list and the returned size describe this folder only.
        TempDirList.clear();
        // listFiles() gives null for a missing folder, which counts as zero. Only direct children
        // are tested, so a type folder holding "a/x" and "b" gives 2, not 3.
        File[] fileArray = p_File.listFiles();
        if (fileArray != null && fileArray.length > 0) {
            for (int i = 0; i < fileArray.length; i++) {
                if (fileArray[i].isDirectory())
                    TempDirList.add(fileArray[i].getName());
            }
        }
        return TempDirList.size();
    }

    /**
     * For tab i + 1: with a folder at index i the tab is shown, and if the name has an underscore
     * the label becomes the text after the first one with its first letter upper-cased, so
     * "03_love" shows "Love". Without a folder at index i the tab is GONE.
     */
    private void setTextforCategory(int i) {
        if (directoryName.size() > i) {
            if (directoryName.get(i).contains("_")) {
                String name = directoryName.get(i).substring(directoryName.get(i).indexOf("_") + 1);
                name = name.substring(0, 1).toUpperCase() + name.substring(1);
                txt_Category_List.get(i).setText(name);
            }
            frm_Category_List.get(i).setVisibility(View.VISIBLE);
        } else {
            frm_Category_List.get(i).setVisibility(View.GONE);
        }
    }

    /**
     * Loads thumbList entry i into the icon of tab i + 1 through Glide, resized to 85 by 85
     * pixels, with the same drawable used as placeholder while loading and as error image.
     */
    private void setThumbImageforCategory(final int i) {
        if (thumbList.size() > i) {
            Glide.with(getActivity())
                    .load(thumbList.get(i))
                    .override(85, 85)
                    .placeholder(R.drawable.btn_dowload_list)
                    .error(R.drawable.btn_dowload_list)
                    .into(img_Category_List.get(i));
        }
    }

    /**
     * Marks the first category whose flag is true: every indicator is hidden, that one shown, and
     * the strip scrolled to its icon. With no flag true nothing changes and the previous mark
     * stays.
     */
    public void updateEmojiColorTheme() {
        if (category_1_loaded) {
            // Hiding all indicators first removes the previous category's mark before the new one
            // appears.
            resetAllIndicator();

            indicator_category_1.setVisibility(View.VISIBLE);
            // requestChildFocus on the HorizontalScrollView scrolls the passed icon into view, so
            // a tab chosen off screen becomes visible.
            horizontal.requestChildFocus(img_category_1, img_category_1);
        } else if (category_2_loaded) {
            resetAllIndicator();

            indicator_category_2.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_2, img_category_2);
        } else if (category_3_loaded) {
            resetAllIndicator();

            indicator_category_3.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_3, img_category_3);
        } else if (category_4_loaded) {
            resetAllIndicator();

            indicator_category_4.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_4, img_category_4);
        } else if (category_5_loaded) {
            resetAllIndicator();

            indicator_category_5.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_5, img_category_5);
        } else if (category_6_loaded) {
            resetAllIndicator();

            indicator_category_6.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_6, img_category_6);
        } else if (category_7_loaded) {
            resetAllIndicator();

            indicator_category_7.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_7, img_category_7);
        } else if (category_8_loaded) {
            resetAllIndicator();

            indicator_category_8.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_8, img_category_8);
        } else if (category_9_loaded) {
            resetAllIndicator();

            indicator_category_9.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_9, img_category_9);
        } else if (category_10_loaded) {
            resetAllIndicator();

            indicator_category_10.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_10, img_category_10);
        } else if (category_11_loaded) {
            resetAllIndicator();

            indicator_category_11.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_11, img_category_11);
        } else if (category_12_loaded) {
            resetAllIndicator();

            indicator_category_12.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_12, img_category_12);
        } else if (category_13_loaded) {
            resetAllIndicator();

            indicator_category_13.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_13, img_category_13);
        } else if (category_14_loaded) {
            resetAllIndicator();

            indicator_category_14.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_14, img_category_14);
        } else if (category_15_loaded) {
            resetAllIndicator();

            indicator_category_15.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_15, img_category_15);
        } else if (category_16_loaded) {
            resetAllIndicator();

            indicator_category_16.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_16, img_category_16);
        } else if (category_17_loaded) {
            resetAllIndicator();

            indicator_category_17.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_17, img_category_17);
        } else if (category_18_loaded) {
            resetAllIndicator();

            indicator_category_18.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_18, img_category_18);
        } else if (category_19_loaded) {
            resetAllIndicator();

            indicator_category_19.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_19, img_category_19);
        } else if (category_20_loaded) {
            resetAllIndicator();

            indicator_category_20.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_20, img_category_20);

        } else if (category_21_loaded) {
            resetAllIndicator();

            indicator_category_21.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_21, img_category_21);

        } else if (category_22_loaded) {
            resetAllIndicator();

            indicator_category_22.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_22, img_category_22);

        } else if (category_23_loaded) {
            resetAllIndicator();
            indicator_category_23.setVisibility(View.VISIBLE);

            horizontal.requestChildFocus(img_category_23, img_category_23);

        } else if (category_24_loaded) {
            resetAllIndicator();

            indicator_category_24.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_24, img_category_24);

        } else if (category_25_loaded) {
            resetAllIndicator();

            indicator_category_25.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_25, img_category_25);

        } else if (category_26_loaded) {
            resetAllIndicator();

            indicator_category_26.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_26, img_category_26);

        } else if (category_27_loaded) {
            resetAllIndicator();

            indicator_category_27.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_27, img_category_27);

        } else if (category_28_loaded) {
            resetAllIndicator();

            indicator_category_28.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_28, img_category_28);

        } else if (category_29_loaded) {
            resetAllIndicator();

            indicator_category_29.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_29, img_category_29);

        } else if (category_30_loaded) {
            resetAllIndicator();

            indicator_category_30.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_30, img_category_30);

        } else if (category_31_loaded) {
            resetAllIndicator();

            indicator_category_31.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_31, img_category_31);

        } else if (category_32_loaded) {
            resetAllIndicator();

            indicator_category_32.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_32, img_category_32);

        } else if (category_33_loaded) {
            resetAllIndicator();

            indicator_category_33.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_33, img_category_33);

        } else if (category_34_loaded) {
            resetAllIndicator();

            indicator_category_34.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_34, img_category_34);

        } else if (category_35_loaded) {
            resetAllIndicator();

            indicator_category_35.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_35, img_category_35);

        } else if (category_36_loaded) {
            resetAllIndicator();

            indicator_category_36.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_36, img_category_36);

        } else if (category_37_loaded) {
            resetAllIndicator();

            indicator_category_37.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_37, img_category_37);

        } else if (category_38_loaded) {
            resetAllIndicator();

            indicator_category_38.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_38, img_category_38);
        } else if (category_39_loaded) {
            resetAllIndicator();

            indicator_category_39.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_39, img_category_39);
        } else if (category_40_loaded) {
            resetAllIndicator();

            indicator_category_40.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_40, img_category_40);

        } else if (category_41_loaded) {
            resetAllIndicator();

            indicator_category_41.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_41, img_category_41);

        } else if (category_42_loaded) {
            resetAllIndicator();

            indicator_category_42.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_42, img_category_42);

        } else if (category_43_loaded) {
            resetAllIndicator();

            indicator_category_43.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_43, img_category_43);

        } else if (category_44_loaded) {
            resetAllIndicator();

            indicator_category_44.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_44, img_category_44);
        }else if (category_45_loaded) {
            resetAllIndicator();

            indicator_category_45.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_45, img_category_45);
        }else if (category_46_loaded) {
            resetAllIndicator();

            indicator_category_46.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_46, img_category_46);
        }else if (category_47_loaded) {
            resetAllIndicator();

            indicator_category_47.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_47, img_category_47);
        }else if (category_48_loaded) {
            resetAllIndicator();

            indicator_category_48.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_48, img_category_48);
        }else if (category_49_loaded) {
            resetAllIndicator();

            indicator_category_49.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_49, img_category_49);
        }else if (category_50_loaded) {
            resetAllIndicator();

            indicator_category_50.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_50, img_category_50);
        }
    }

    /**
     * Sets INVISIBLE rather than GONE, which keeps each indicator's space, so moving the mark does
     * not shift the tabs.
     */
    private void resetAllIndicator()
    {
        indicator_category_1.setVisibility(View.INVISIBLE);
        indicator_category_2.setVisibility(View.INVISIBLE);
        indicator_category_3.setVisibility(View.INVISIBLE);
        indicator_category_4.setVisibility(View.INVISIBLE);
        indicator_category_5.setVisibility(View.INVISIBLE);
        indicator_category_6.setVisibility(View.INVISIBLE);
        indicator_category_7.setVisibility(View.INVISIBLE);
        indicator_category_8.setVisibility(View.INVISIBLE);
        indicator_category_9.setVisibility(View.INVISIBLE);
        indicator_category_10.setVisibility(View.INVISIBLE);
        indicator_category_11.setVisibility(View.INVISIBLE);
        indicator_category_12.setVisibility(View.INVISIBLE);
        indicator_category_13.setVisibility(View.INVISIBLE);
        indicator_category_14.setVisibility(View.INVISIBLE);
        indicator_category_15.setVisibility(View.INVISIBLE);
        indicator_category_16.setVisibility(View.INVISIBLE);
        indicator_category_17.setVisibility(View.INVISIBLE);
        indicator_category_18.setVisibility(View.INVISIBLE);
        indicator_category_19.setVisibility(View.INVISIBLE);
        indicator_category_20.setVisibility(View.INVISIBLE);
        indicator_category_21.setVisibility(View.INVISIBLE);
        indicator_category_22.setVisibility(View.INVISIBLE);
        indicator_category_23.setVisibility(View.INVISIBLE);
        indicator_category_24.setVisibility(View.INVISIBLE);
        indicator_category_25.setVisibility(View.INVISIBLE);
        indicator_category_26.setVisibility(View.INVISIBLE);
        indicator_category_27.setVisibility(View.INVISIBLE);
        indicator_category_28.setVisibility(View.INVISIBLE);
        indicator_category_29.setVisibility(View.INVISIBLE);
        indicator_category_30.setVisibility(View.INVISIBLE);
        indicator_category_31.setVisibility(View.INVISIBLE);
        indicator_category_32.setVisibility(View.INVISIBLE);
        indicator_category_33.setVisibility(View.INVISIBLE);
        indicator_category_34.setVisibility(View.INVISIBLE);
        indicator_category_35.setVisibility(View.INVISIBLE);
        indicator_category_36.setVisibility(View.INVISIBLE);
        indicator_category_37.setVisibility(View.INVISIBLE);
        indicator_category_38.setVisibility(View.INVISIBLE);
        indicator_category_39.setVisibility(View.INVISIBLE);
        indicator_category_40.setVisibility(View.INVISIBLE);
        indicator_category_41.setVisibility(View.INVISIBLE);
        indicator_category_42.setVisibility(View.INVISIBLE);
        indicator_category_43.setVisibility(View.INVISIBLE);
        indicator_category_44.setVisibility(View.INVISIBLE);
        indicator_category_45.setVisibility(View.INVISIBLE);
        indicator_category_46.setVisibility(View.INVISIBLE);
        indicator_category_47.setVisibility(View.INVISIBLE);
        indicator_category_48.setVisibility(View.INVISIBLE);
        indicator_category_49.setVisibility(View.INVISIBLE);
        indicator_category_50.setVisibility(View.INVISIBLE);



    }

    /**
     * Closes the tracked alert and drops the reference. cancel() runs even when the dialog was not
     * showing; any exception is logged, and then the field keeps its old value.
     */
    private void dismissAlertDialog()
    {
        try
        {
            if (materialDialog!=null)
            {
                if (materialDialog.isShowing())
                {
                    materialDialog.dismiss();
                }
                materialDialog.cancel();
                materialDialog=null;
            }
        }
        catch (Exception ignored)
        {
            Debug.PrintException(ignored);

        }
    }

    /**
     * Shows a non-cancelable prompt with Ok and Cancel. Ok closes it and starts DownloadSticker
     * for the pack at pos; Cancel only closes it.
     */
    public void ShowDownalondDialog() {
        try {
            // Clears any earlier alert, so materialDialog ends up holding only this prompt.
            dismissAlertDialog();
            AlertDialog.Builder builder = new AlertDialog.Builder(Utils.GetDialogContext(getActivity()));
            builder.setTitle("Download");
            builder.setMessage("Download More Sticker");
            // Non-cancelable: the back key and taps outside do not close it; only its two buttons
            // do.
            builder.setCancelable(false);
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    try {
                        if (dialog != null)
                        {
                            dialog.dismiss();

                        }
                        // The prompt is closed before the download starts; DownloadSticker checks
                        // the connection itself and shows a toast when there is none.
                        DownloadSticker();
                    } catch (Exception ignored) {
                        Debug.PrintException(ignored);
                    }
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int id) {
                    if (dialog != null)
                    {
                        try
                        {
                            dialog.dismiss();
                        }
                        catch (Exception ignored)
                        {
                            Debug.PrintException(ignored);
                        }
                    }

                }
            });


            materialDialog = builder.create();
            // The buttons are colored after show() because AlertDialog creates its buttons when
            // shown; before that getButton returns null.
            materialDialog.show();
            materialDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.txt_light_gray));
            materialDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
        } catch (Exception ignored) {
            Debug.PrintException(ignored);

        }
    }

    /**
     * Reached from tab 1 with -2. Its flag is also the one initTab sets at start, so a tap on tab
     * 1 rebuilds the same grid, filtered by directoryName index 0.
     */
    private void getCategory1Images(int offset)
    {
        category_1_loaded=true;
        category_2_loaded=false ;category_3_loaded=false;
        category_4_loaded=false ;category_5_loaded=false;
        category_6_loaded=false ;  category_7_loaded=false;category_8_loaded=false;
        category_9_loaded=false;category_10_loaded=false;category_11_loaded=false;
        category_12_loaded=false ;category_13_loaded=false ;category_14_loaded=false;
        category_15_loaded=false ;category_16_loaded=false ;category_17_loaded=false;
        category_18_loaded=false;category_19_loaded=false; category_20_loaded=false;
        category_21_loaded=false; category_22_loaded=false ;
        category_23_loaded=false; category_24_loaded=false ;category_25_loaded=false;
        category_26_loaded=false;category_27_loaded=false ;category_28_loaded=false;
        category_29_loaded=false ;category_30_loaded=false ;category_31_loaded=false ;
        category_32_loaded=false ;category_33_loaded=false; ; category_34_loaded=false;
        category_35_loaded=false ;category_36_loaded=false; category_37_loaded=false;
        category_38_loaded=false ;category_39_loaded=false ;category_40_loaded=false;
        category_41_loaded=false ;category_42_loaded=false; category_43_loaded=false ;
        category_44_loaded=false; ;category_45_loaded=false ;category_46_loaded=false;
        category_47_loaded=false ;category_48_loaded=false; ;category_49_loaded=false;
        category_50_loaded=false;
        // Called only after all fifty flags are written, because updateEmojiColorTheme and
        // getImages read them.
        getEmojiImages(offset);
    }

    /**
     * Reached from tab 2; getImages then filters by directoryName index 1 and needs at least two
     * folder names and two thumbnails.
     */
    private void getCategory2Images(int offset)
    {
        category_1_loaded=false;category_2_loaded=true;
        category_3_loaded=false; category_4_loaded=false;category_5_loaded=false;category_6_loaded=false;
        category_7_loaded=false;category_8_loaded=false;category_9_loaded=false;category_10_loaded=false;
        category_11_loaded=false;category_12_loaded=false;category_13_loaded=false;category_14_loaded=false;
        category_15_loaded=false;category_16_loaded=false;category_17_loaded=false;category_18_loaded=false;
        category_19_loaded=false;category_20_loaded=false;category_21_loaded=false;category_22_loaded=false;
        category_23_loaded=false;category_24_loaded=false;category_25_loaded=false;category_26_loaded=false;
        category_27_loaded=false;category_28_loaded=false;category_29_loaded=false;category_30_loaded=false;
        category_31_loaded=false; category_32_loaded=false;category_33_loaded=false; category_34_loaded=false;
        category_35_loaded=false;category_36_loaded=false;category_37_loaded=false;category_38_loaded=false;
        category_39_loaded=false;category_40_loaded=false;category_41_loaded=false;category_42_loaded=false;
        category_43_loaded=false;category_44_loaded=false;category_45_loaded=false;category_46_loaded=false;
        category_47_loaded=false; category_48_loaded=false;category_49_loaded=false; category_50_loaded=false;
        getEmojiImages(offset);
    }

    /**
     * Reached from tab 3; the reload filters by directoryName index 2 once at least three folders
     * and three thumbnails exist.
     */
    private void getCategory3Images(int offset)
    {

        category_1_loaded=false;category_2_loaded=false;category_3_loaded=true;
        category_4_loaded=false ;category_5_loaded=false; category_6_loaded=false;category_7_loaded=false;
        category_8_loaded=false;category_9_loaded=false;category_10_loaded=false;category_11_loaded=false;
        category_12_loaded=false ;category_13_loaded=false ; category_14_loaded=false; category_15_loaded=false ;
        category_16_loaded=false; category_17_loaded=false; category_18_loaded=false; category_19_loaded=false ;
        category_20_loaded=false; category_21_loaded=false; category_22_loaded=false; category_23_loaded=false ;
        category_24_loaded=false; category_25_loaded=false; category_26_loaded=false; category_27_loaded=false;
        category_28_loaded=false; category_29_loaded=false; category_30_loaded=false; category_31_loaded=false ;
        category_32_loaded=false; category_33_loaded=false; category_34_loaded=false; category_35_loaded=false;
        category_36_loaded=false; category_37_loaded=false; category_38_loaded=false; category_39_loaded=false ;
        category_40_loaded=false; category_41_loaded=false; category_42_loaded=false; category_43_loaded=false;
        category_44_loaded=false; category_45_loaded=false; category_46_loaded=false ;category_47_loaded=false ;
        category_48_loaded=false; category_49_loaded=false; category_50_loaded=false ;  getEmojiImages(offset);
    }

    /**
     * Reached from tab 4; category 4 maps to directoryName index 3 and to category_4_list.
     */
    private void getCategory4Images(int offset)
    {
        category_1_loaded=false;category_2_loaded=false;category_3_loaded=false;category_4_loaded =true;
                category_5_loaded=false;category_6_loaded=false;category_7_loaded=false;category_8_loaded=false;
                category_9_loaded=false;category_10_loaded=false;category_11_loaded=false;category_12_loaded=false;
                category_13_loaded=false ;category_14_loaded=false ;category_15_loaded=false ;
                category_16_loaded=false ;category_17_loaded=false ;category_18_loaded=false; category_19_loaded=false ;
                category_20_loaded=false ;category_21_loaded=false; category_22_loaded=false ; category_23_loaded=false ;
                category_24_loaded=false ;category_25_loaded=false; category_26_loaded=false ;category_27_loaded=false ;
                category_28_loaded=false ;category_29_loaded=false; category_30_loaded=false ;category_31_loaded=false ;
                category_32_loaded=false ;category_33_loaded=false ;category_34_loaded=false ;category_35_loaded=false ;
                category_36_loaded=false ;category_37_loaded=false; category_38_loaded=false ;category_39_loaded=false ;
                category_40_loaded=false ;category_41_loaded=false ;category_42_loaded=false ;category_43_loaded=false;
                category_44_loaded=false; category_45_loaded=false; category_46_loaded=false ;category_47_loaded=false;
                category_48_loaded=false; category_49_loaded=false; category_50_loaded=false;
        getEmojiImages(offset);
    }

    /**
     * Reached from tab 5; category 5 maps to directoryName index 4. With five folders but four
     * thumbnails, the reload leaves the grid empty.
     */
    private void getCategory5Images(int offset)
    {

category_1_loaded=false;category_2_loaded=false;category_3_loaded=false;category_4_loaded=false;
category_5_loaded=true;category_6_loaded=false;category_7_loaded=false;category_8_loaded=false;
category_9_loaded=false;category_10_loaded=false;category_11_loaded=false;category_12_loaded=false;
category_13_loaded=false ;category_14_loaded=false ;category_15_loaded=false ;category_16_loaded=false ;
category_17_loaded=false; category_18_loaded=false ;category_19_loaded=false ;category_20_loaded=false;
category_21_loaded=false ;category_22_loaded=false ;category_23_loaded=false; category_24_loaded=false ;
category_25_loaded=false; category_26_loaded=false ;category_27_loaded=false ;category_28_loaded=false ;
category_29_loaded=false; category_30_loaded=false; category_31_loaded=false ;category_32_loaded=false ;
category_33_loaded=false ;category_34_loaded=false; category_35_loaded=false ;category_36_loaded=false;
category_37_loaded=false ;category_38_loaded=false ;category_39_loaded=false ;category_40_loaded=false ;
category_41_loaded=false ;category_42_loaded=false ;category_43_loaded=false ;category_44_loaded=false ;
category_45_loaded=false; ;category_46_loaded=false ;category_47_loaded=false ;category_48_loaded=false;
category_49_loaded=false; category_50_loaded=false ; getEmojiImages(offset);
    }

    /**
     * Reached from tab 6; category 6 maps to directoryName index 5 and to category_6_list.
     */
    private void getCategory6Images(int offset)
    {
        category_1_loaded=false;category_2_loaded=false;category_3_loaded=false;category_4_loaded=false;
        category_5_loaded=false;category_6_loaded=true;category_7_loaded=false;category_8_loaded=false;
        category_9_loaded=false;category_10_loaded=false; category_11_loaded=false; category_12_loaded=false;
        category_13_loaded=false; category_14_loaded=false; category_15_loaded=false; category_16_loaded=false ;
        category_17_loaded=false; category_18_loaded=false; category_19_loaded=false; category_20_loaded=false ;
        category_21_loaded=false; category_22_loaded=false; category_23_loaded=false; category_24_loaded=false ;
        category_25_loaded=false; category_26_loaded=false; category_27_loaded=false; category_28_loaded=false ;
        category_29_loaded=false; category_30_loaded=false; category_31_loaded=false; category_32_loaded=false ;
        category_33_loaded=false; category_34_loaded=false; category_35_loaded=false; category_36_loaded=false ;
        category_37_loaded=false; category_38_loaded=false; category_39_loaded=false; category_40_loaded=false ;
        category_41_loaded=false; category_42_loaded=false; category_43_loaded=false; category_44_loaded=false ;
        category_45_loaded=false; category_46_loaded=false; category_47_loaded=false; category_48_loaded=false ;
        category_49_loaded=false; category_50_loaded=false;
        getEmojiImages(offset);
    }

    /**
     * Reached from tab 7; the reload filters allImageList by directoryName index 6.
     */
    private void getCategory7Images(int offset)
    {
        category_1_loaded=false;category_2_loaded=false;category_3_loaded=false;category_4_loaded=false;
        category_5_loaded=false;category_6_loaded=false;category_7_loaded=true;  category_8_loaded=false;
        category_9_loaded=false; category_10_loaded=false;category_11_loaded=false;category_12_loaded=false;
        category_13_loaded=false; category_14_loaded=false; category_15_loaded=false; category_16_loaded=false ;
        category_17_loaded=false; category_18_loaded=false; category_19_loaded=false; category_20_loaded=false ;
        category_21_loaded=false; category_22_loaded=false; category_23_loaded=false; category_24_loaded=false ;
        category_25_loaded=false; category_26_loaded=false; category_27_loaded=false; category_28_loaded=false ;
        category_29_loaded=false; category_30_loaded=false; category_31_loaded=false; category_32_loaded=false ;
        category_33_loaded=false; category_34_loaded=false; category_35_loaded=false; category_36_loaded=false ;
        category_37_loaded=false; category_38_loaded=false; category_39_loaded=false; category_40_loaded=false ;
        category_41_loaded=false; category_42_loaded=false; category_43_loaded=false; category_44_loaded=false ;
        category_45_loaded=false; category_46_loaded=false ;category_47_loaded=false ;category_48_loaded=false ;
        category_49_loaded=false; category_50_loaded=false; getEmojiImages(offset);

    }

    /**
     * Reached from tab 8; category 8 maps to directoryName index 7. This is the last selector that
     * writes its flags inline before clearLoadedFlags takes over for 9 to 32.
     */
    private void getCategory8Images(int offset)
    {

        category_1_loaded=false;category_2_loaded=false;category_3_loaded=false;category_4_loaded=false;
        category_5_loaded=false;category_6_loaded=false;category_7_loaded=false;category_8_loaded=true;
        category_9_loaded=false;category_10_loaded=false;category_11_loaded=false;category_12_loaded=false;
        category_13_loaded=false; category_14_loaded=false; category_15_loaded=false; category_16_loaded=false ;
        category_17_loaded=false; category_18_loaded=false; category_19_loaded=false; category_20_loaded=false ;
        category_21_loaded=false; category_22_loaded=false; category_23_loaded=false; category_24_loaded=false ;
        category_25_loaded=false; category_26_loaded=false; category_27_loaded=false; category_28_loaded=false ;
        category_29_loaded=false; category_30_loaded=false; category_31_loaded=false; category_32_loaded=false ;
        category_33_loaded=false; category_34_loaded=false; category_35_loaded=false; category_36_loaded=false ;
        category_37_loaded=false; category_38_loaded=false; category_39_loaded=false; category_40_loaded=false ;
        category_41_loaded=false; category_42_loaded=false; category_43_loaded=false; category_44_loaded=false ;
        category_45_loaded=false; category_46_loaded=false; category_47_loaded=false ; category_48_loaded=false;
        category_49_loaded=false; category_50_loaded=false ; getEmojiImages(offset);


    }

    /**
     * Writes all fifty flags false, so a selector that sets its own flag afterwards leaves it the
     * only true one.
     */
    private void clearLoadedFlags()
    {
        category_1_loaded=false;category_2_loaded=false;category_3_loaded=false;category_4_loaded=false;
        category_5_loaded=false;category_6_loaded=false;category_7_loaded=false;category_8_loaded=false;
        category_9_loaded=false;category_10_loaded=false;category_11_loaded=false;category_12_loaded=false;
        category_13_loaded=false;category_14_loaded=false;category_15_loaded=false;category_16_loaded=false;
        category_17_loaded=false;category_18_loaded=false;category_19_loaded=false;category_20_loaded=false;
        category_21_loaded=false;category_22_loaded=false;category_23_loaded=false;category_24_loaded=false;
        category_25_loaded=false;category_26_loaded=false;category_27_loaded=false;category_28_loaded=false;
        category_29_loaded=false;category_30_loaded=false;category_31_loaded=false;category_32_loaded=false;
        category_33_loaded=false;category_34_loaded=false;category_35_loaded=false;category_36_loaded=false;
        category_37_loaded=false;category_38_loaded=false;category_39_loaded=false;category_40_loaded=false;
        category_41_loaded=false;category_42_loaded=false;category_43_loaded=false;category_44_loaded=false;
        category_45_loaded=false;category_46_loaded=false;category_47_loaded=false;category_48_loaded=false;
        category_49_loaded=false;category_50_loaded=false;
    }

    /**
     * Reached from tab 9; the reload filters by directoryName index 8.
     */
    private void getCategory9Images(int offset)
    {
        // Only category 9 is set true. All fifty flags are written before getEmojiImages runs.
        clearLoadedFlags();
        category_9_loaded=true;
        getEmojiImages(offset);
    }

    /**
     * Reached from tab 10; the reload filters by directoryName index 9, so ten folder names and
     * ten thumbnails are needed.
     */
    private void getCategory10Images(int offset)
    {
        // Only category 10 is set true. All fifty flags are written before getEmojiImages runs.
        clearLoadedFlags();
        category_10_loaded=true;
        getEmojiImages(offset);
    }

    /**
     * Reached from tab 11; category 11 maps to directoryName index 10.
     */
    private void getCategory11Images(int offset)
    {
        // Only category 11 is set true. All fifty flags are written before getEmojiImages runs.
        clearLoadedFlags();
        category_11_loaded=true;
        getEmojiImages(offset);
    }

    /**
     * Reached from tab 12; category 12 maps to directoryName index 11.
     */
    private void getCategory12Images(int offset)
    {
        // Only category 12 is set true. All fifty flags are written before getEmojiImages runs.
        clearLoadedFlags();
        category_12_loaded=true;
        getEmojiImages(offset);
    }

    /**
     * Reached from tab 13; category 13 maps to directoryName index 12.
     */
    private void getCategory13Images(int offset)
    {
        // Only category 13 is set true. All fifty flags are written before getEmojiImages runs.
        clearLoadedFlags();
        category_13_loaded=true;
        getEmojiImages(offset);
    }

    /**
     * Reached from tab 14; category 14 maps to directoryName index 13.
     */
    private void getCategory14Images(int offset)
    {
        // Only category 14 is set true. All fifty flags are written before getEmojiImages runs.
        clearLoadedFlags();
        category_14_loaded=true;
        getEmojiImages(offset);
    }

    /**
     * Reached from tab 15; category 15 maps to directoryName index 14.
     */
    private void getCategory15Images(int offset)
    {
        // Only category 15 is set true. All fifty flags are written before getEmojiImages runs.
        clearLoadedFlags();
        category_15_loaded=true;
        getEmojiImages(offset);
    }

    /**
     * Reached from tab 16; category 16 maps to directoryName index 15.
     */
    private void getCategory16Images(int offset)
    {
        // Only category 16 is set true. All fifty flags are written before getEmojiImages runs.
        clearLoadedFlags();
        category_16_loaded=true;
        getEmojiImages(offset);
    }

    /**
     * Reached from tab 17; category 17 maps to directoryName index 16.
     */
    private void getCategory17Images(int offset)
    {
        // Only category 17 is set true. All fifty flags are written before getEmojiImages runs.
        clearLoadedFlags();
        category_17_loaded=true;
        getEmojiImages(offset);
    }

    /**
     * Reached from tab 18; category 18 maps to directoryName index 17.
     */
    private void getCategory18Images(int offset)
    {
        // Only category 18 is set true. All fifty flags are written before getEmojiImages runs.
        clearLoadedFlags();
        category_18_loaded=true;
        getEmojiImages(offset);
    }

    /**
     * Reached from tab 19; category 19 maps to directoryName index 18.
     */
    private void getCategory19Images(int offset)
    {
        // Only category 19 is set true. All fifty flags are written before getEmojiImages runs.
        clearLoadedFlags();
        category_19_loaded=true;
        getEmojiImages(offset);
    }

    /**
     * Reached from tab 20; the reload filters by directoryName index 19 and fills
     * category_20_list.
     */
    private void getCategory20Images(int offset)
    {
        // Only category 20 is set true. All fifty flags are written before getEmojiImages runs.
        clearLoadedFlags();
        category_20_loaded=true;
        getEmojiImages(offset);
    }

    /**
     * Reached from tab 21; category 21 maps to directoryName index 20.
     */
    private void getCategory21Images(int offset)
    {
        // Only category 21 is set true. All fifty flags are written before getEmojiImages runs.
        clearLoadedFlags();
        category_21_loaded=true;
        getEmojiImages(offset);
    }

    /**
     * Reached from tab 22; category 22 maps to directoryName index 21.
     */
    private void getCategory22Images(int offset)
    {
        // Only category 22 is set true. All fifty flags are written before getEmojiImages runs.
        clearLoadedFlags();
        category_22_loaded=true;
        getEmojiImages(offset);
    }

    /**
     * Reached from tab 23; category 23 maps to directoryName index 22.
     */
    private void getCategory23Images(int offset)
    {
        // Only category 23 is set true. All fifty flags are written before getEmojiImages runs.
        clearLoadedFlags();
        category_23_loaded=true;
        getEmojiImages(offset);
    }

    /**
     * Reached from tab 24; category 24 maps to directoryName index 23.
     */
    private void getCategory24Images(int offset)
    {
        // Only category 24 is set true. All fifty flags are written before getEmojiImages runs.
        clearLoadedFlags();
        category_24_loaded=true;
        getEmojiImages(offset);
    }

    /**
     * Reached from tab 25; category 25 maps to directoryName index 24.
     */
    private void getCategory25Images(int offset)
    {
        // Only category 25 is set true. All fifty flags are written before getEmojiImages runs.
        clearLoadedFlags();
        category_25_loaded=true;
        getEmojiImages(offset);
    }

    /**
     * Reached from tab 26; category 26 maps to directoryName index 25.
     */
    private void getCategory26Images(int offset)
    {
        // Only category 26 is set true. All fifty flags are written before getEmojiImages runs.
        clearLoadedFlags();
        category_26_loaded=true;
        getEmojiImages(offset);
    }

    /**
     * Reached from tab 27; category 27 maps to directoryName index 26.
     */
    private void getCategory27Images(int offset)
    {
        // Only category 27 is set true. All fifty flags are written before getEmojiImages runs.
        clearLoadedFlags();
        category_27_loaded=true;
        getEmojiImages(offset);
    }

    /**
     * Reached from tab 28; category 28 maps to directoryName index 27.
     */
    private void getCategory28Images(int offset)
    {
        // Only category 28 is set true. All fifty flags are written before getEmojiImages runs.
        clearLoadedFlags();
        category_28_loaded=true;
        getEmojiImages(offset);
    }

    /**
     * Reached from tab 29; category 29 maps to directoryName index 28.
     */
    private void getCategory29Images(int offset)
    {
        // Only category 29 is set true. All fifty flags are written before getEmojiImages runs.
        clearLoadedFlags();
        category_29_loaded=true;
        getEmojiImages(offset);
    }

    /**
     * Reached from tab 30; the reload filters by directoryName index 29 and fills
     * category_30_list.
     */
    private void getCategory30Images(int offset)
    {
        // Only category 30 is set true. All fifty flags are written before getEmojiImages runs.
        clearLoadedFlags();
        category_30_loaded=true;
        getEmojiImages(offset);
    }

    /**
     * Reached from tab 31; category 31 maps to directoryName index 30.
     */
    private void getCategory31Images(int offset)
    {
        // Only category 31 is set true. All fifty flags are written before getEmojiImages runs.
        clearLoadedFlags();
        category_31_loaded=true;
        getEmojiImages(offset);
    }

    /**
     * Reached from tab 32, the last selector built on clearLoadedFlags; the reload filters by
     * directoryName index 31.
     */
    private void getCategory32Images(int offset)
    {
        // Only category 32 is set true. All fifty flags are written before getEmojiImages runs.
        clearLoadedFlags();
        category_32_loaded=true;
        getEmojiImages(offset);
    }

    /**
     * Reached from tab 33. category_id carries the -2 from the click listener, not a category
     * number; it is passed on unchanged and category 33 reads directoryName index 32.
     */
    private void getCategory33Images(int category_id) {
        // mark only this category as loaded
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
        category_33_loaded = true;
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

        getEmojiImages(category_id);
    }

    /**
     * Reached from tab 34; category_id is passed on unchanged, and category 34 reads directoryName
     * index 33.
     */
    private void getCategory34Images(int category_id) {
        // mark only this category as loaded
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
        category_34_loaded = true;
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

        getEmojiImages(category_id);
    }

    /**
     * Reached from tab 35; category 35 reads directoryName index 34.
     */
    private void getCategory35Images(int category_id) {
        // mark only this category as loaded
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
        category_35_loaded = true;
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

        getEmojiImages(category_id);
    }

    /**
     * Reached from tab 36; category 36 reads directoryName index 35.
     */
    private void getCategory36Images(int category_id) {
        // mark only this category as loaded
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
        category_36_loaded = true;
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

        getEmojiImages(category_id);
    }

    /**
     * Reached from tab 37; category 37 reads directoryName index 36.
     */
    private void getCategory37Images(int category_id) {
        // mark only this category as loaded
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
        category_37_loaded = true;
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

        getEmojiImages(category_id);
    }

    /**
     * Reached from tab 38; category 38 reads directoryName index 37.
     */
    private void getCategory38Images(int category_id) {
        // mark only this category as loaded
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
        category_38_loaded = true;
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

        getEmojiImages(category_id);
    }

    /**
     * Reached from tab 39; category 39 reads directoryName index 38.
     */
    private void getCategory39Images(int category_id) {
        // mark only this category as loaded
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
        category_39_loaded = true;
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

        getEmojiImages(category_id);
    }

    /**
     * Reached from tab 40; category 40 reads directoryName index 39, so forty folder names and
     * forty thumbnails are needed.
     */
    private void getCategory40Images(int category_id) {
        // mark only this category as loaded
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
        category_40_loaded = true;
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

        getEmojiImages(category_id);
    }

    /**
     * Reached from tab 41; category 41 reads directoryName index 40.
     */
    private void getCategory41Images(int category_id) {
        // mark only this category as loaded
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
        category_41_loaded = true;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;

        getEmojiImages(category_id);
    }

    /**
     * Reached from tab 42; category 42 reads directoryName index 41.
     */
    private void getCategory42Images(int category_id) {
        // mark only this category as loaded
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
        category_42_loaded = true;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;

        getEmojiImages(category_id);
    }

    /**
     * Reached from tab 43; category 43 reads directoryName index 42.
     */
    private void getCategory43Images(int category_id) {
        // mark only this category as loaded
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
        category_43_loaded = true;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;

        getEmojiImages(category_id);
    }

    /**
     * Reached from tab 44; category 44 reads directoryName index 43.
     */
    private void getCategory44Images(int category_id) {
        // mark only this category as loaded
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
        category_44_loaded = true;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;

        getEmojiImages(category_id);
    }

    /**
     * Reached from tab 45. AppSticker carries the -2 from the click listener and is passed on
     * unchanged; category 45 reads directoryName index 44.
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
     * Writes all fifty flags, only category_46_loaded true, before reloading, so no flag from an
     * earlier selection stays set.
     */
    private void getCategory46Images(int AppSticker) {
        // Reached from tab 46; category 46 reads directoryName index 45.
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
        category_46_loaded = true;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        getEmojiImages(AppSticker);
    }

    /**
     * Reached from tab 47; category 47 reads directoryName index 46.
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
     * Reached from tab 48; category 48 reads directoryName index 47.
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
     * Reached from tab 49; category 49 reads directoryName index 48.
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
     * Reached from tab 50, the last tab; category 50 reads directoryName index 49, the highest
     * index any category uses.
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
     * Order matters: updateEmojiColorTheme reads the flags the caller has just written, and
     * getImages, which only appends, then works on the list emptied here.
     */
    private void getEmojiImages(int AppSticker) {
        stickerData.clear();
        updateEmojiColorTheme();
        getImages(AppSticker);
    }

    /**
     * Opens a full-screen dialog with a transparent background that shows the image with close,
     * save, share and send buttons. Each button closes the dialog and raises the AHome counter
     * first; save, share and send then call SetFav with 0, 1 and 2.
     */
    private void DialogSticker(final String singleimgpath) {
        final Dialog dialogspinner = new Dialog(Utils.GetDialogContext(getActivity()));
        dialogspinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // All setup sits inside this check, so when the dialog has no window nothing is shown.
        if (dialogspinner.getWindow() != null) {
            dialogspinner.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogspinner.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            // Inflated with a null parent, so the layout's root parameters are not applied; the
            // window itself is sized to fill the screen by setLayout above.
            View diaView = getLayoutInflater().inflate(R.layout.dialog_save_photo, null);

            TextView cl = (TextView) diaView.findViewById(R.id.txt_close);
            ImageView diaImage = (ImageView) diaView.findViewById(R.id.dia_img);
            ImageView shareWhatsApp = (ImageView) diaView.findViewById(R.id.share_whatup);
            ImageView shareOther = (ImageView) diaView.findViewById(R.id.share_other);
            ImageView saveOther = (ImageView) diaView.findViewById(R.id.img_save);

            dialogspinner.setContentView(diaView);
            dialogspinner.show();

            Glide.with(getActivity()).load(singleimgpath).into(diaImage);

            cl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogspinner.dismiss();
                    // The close button only dismisses the dialog and counts the tap; nothing is
                    // copied.
                    AHome.adcount++;
                }
            });


            shareWhatsApp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogspinner.dismiss();
                    AHome.adcount++;
                    // Flag 2 makes SetFav hand the saved copy to the com.whatsapp package once the
                    // copy succeeds.
                    SetFav(singleimgpath,2);
                }
            });

            shareOther.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogspinner.dismiss();
                    AHome.adcount++;
                    // Flag 1 makes SetFav open the system share chooser with the saved copy.
                    SetFav(singleimgpath,1);
                }
            });

            saveOther.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogspinner.dismiss();
                    AHome.adcount++;
                    // Flag 0 only saves the copy; SetFav opens nothing afterwards.
                    SetFav(singleimgpath,0);
                }
            });

        }
    }

    /**
     * Copies path to a new file named from the current time under ChangeConstants.Dir_saved_path
     * on a worker thread, then acts on flag in onPostExecute: 1 opens the share chooser, 2 sends
     * to the com.whatsapp package, and 0 or any other value only saves.
     */
    public void SetFav(String path, final int flag) {

        String filePath = path.replace("file:", "");
        final File sourceLocation = new File(filePath);
        // Named by the current time in whole seconds, so two saves within the same second target
        // the same file and the later replaces the earlier. The DJ_Kuwait folder is not created
        // here; if it is missing, opening the output stream throws and the failure toast is shown.
        final File targetLocation = new File(ChangeConstants.Dir_saved_path + "DJ_Kuwait/DJ_Kuwait_" + System.currentTimeMillis()/1000  + ".png");


        Debug.e(TAG, "sourceLocation:2@ " + sourceLocation);
        Debug.e(TAG, "targetLocation:2@ " + targetLocation);


        // doInBackground runs on a worker thread while onPreExecute and onPostExecute run on the
        // UI thread, so the copy does not block the screen and the toasts come from the UI thread.
        AsyncTask<Void,Void,Boolean> saveasync = new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Shown before the copy starts; the outcome toast comes from onPostExecute.
                Toast.makeText(getActivity(), "Download..", Toast.LENGTH_SHORT).show();
            }

            @Override
            protected Boolean doInBackground(Void... voids) {
                try {
                    // If the source is missing, nothing is written and only a log line is
                    // produced. Any exception during the copy is caught and printed. In every case
                    // doInBackground returns normally, telling whether the copy was made.
                    if (sourceLocation.exists()) {
                        // try-with-resources closes both streams even when a read or a write
                        // throws.
                        try (InputStream in = new FileInputStream(sourceLocation);
                             OutputStream out = new FileOutputStream(targetLocation)) {

                            // Copy the bits from input stream to output stream
                            byte[] buf = new byte[1024];
                            int len;
                            // read returns -1 at end of file, which ends the loop; each pass
                            // writes only the len bytes just read, so a short last chunk is copied
                            // exactly.
                            while ((len = in.read(buf)) > 0) {
                                out.write(buf, 0, len);
                            }
                        }
                        Log.v(TAG, "Download file successful.");
                        Utils.progressDialogDismiss();
                        return true;
                    } else {
                        Log.v(TAG, "Download file failed. Source file missing.");
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return false;
            }

            @Override
            protected void onPostExecute(Boolean copied) {
                // onPostExecute runs on the UI thread after doInBackground. When the source was
                // missing or the copy threw, the user is told and nothing is shared.
                super.onPostExecute(copied);
                if (!copied) {
                    Toast.makeText(getActivity(), R.string.failed_to_save, Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(getActivity(), "Downloaded..", Toast.LENGTH_SHORT).show();
                // Reached only after a successful copy; flag 0 matches neither test below, so the
                // file is saved and nothing else happens.
                if (flag == 1) {

                    ShareImage(targetLocation.getAbsolutePath());

                } else if (flag == 2) {

                    StatusW(targetLocation.getAbsolutePath());
                }
            }
        };

        // execute() returns at once; the share or send step follows later in onPostExecute.
        saveasync.execute();
    }

    private void ShareImage(String phot_url){
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        Uri screenshotUri = Uri.fromFile(new File(phot_url));
        shareIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
        shareIntent.setType("image/*");
        startActivity(Intent.createChooser(shareIntent, "Share image via..."));

    }

    /**
     * Addresses the com.whatsapp package directly; if no activity there accepts the intent,
     * startActivity throws ActivityNotFoundException, which is caught and logged.
     */
    private void StatusW(String phot_url){
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("image/jpeg");
            intent.setPackage("com.whatsapp");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(phot_url)));
            startActivity(intent);
        } catch (Exception e) {
            Debug.e(TAG, "ErrorMSG" + e.getMessage());
        }

    }

    /*
     * Loads the images of the first category flagged as loaded into stickerData,
     * falling back to loadEmoji when that category has no images.
     */
    public void getImages(int state) {
        // Only the first true flag is handled. Branch N needs more than N - 1 folder names and
        // thumbnails; if either list is shorter the filter is skipped and stickerData is passed to
        // the adapter as the caller left it.
        try {
            if (category_1_loaded) {
                if (directoryName.size() > 0 && thumbList.size() > 0) {
                    folder = directoryName.get(0);
                    // Each call filters a fresh array copy of allImageList. The result has one
                    // slot per pool entry, matches first and null after them: three paths with one
                    // match give {match, null, null}.
                    category_1_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    // The result's length equals the pool size, so this test is true only when
                    // allImageList is empty; otherwise the matches are added below.
                    if (category_1_list != null && category_1_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_1_list);
                        // removeAll with a singleton of null removes every null slot, leaving only
                        // real paths in stickerData.
                        stickerData.removeAll(Collections.singleton(null));
                    }
                    Debug.e(TAG, "stickerData ::" + stickerData);
                    Debug.e(TAG, "allImageList ::" + allImageList);
                }
                // Runs even when the size check failed, so the adapter receives stickerData in
                // every branch.
                recycleImgList1();
            } else if (category_2_loaded) {
                // Category 2 needs two folder names and two thumbnails; index 1 of directoryName
                // supplies the filter text.
                if (directoryName.size() > 1 && thumbList.size() > 1) {
                    folder = directoryName.get(1);
                    category_2_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_2_list != null && category_2_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_2_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_3_loaded) {
                // Category 3 needs three folder names and three thumbnails; index 2 supplies the
                // filter.
                if (directoryName.size() > 2 && thumbList.size() > 2) {
                    folder = directoryName.get(2);
                    category_3_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_3_list != null && category_3_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_3_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_4_loaded) {
                // Category 4 needs four of each; with four folders but only three thumbnails the
                // filter is skipped and stickerData stays empty.
                if (directoryName.size() > 3 && thumbList.size() > 3) {
                    folder = directoryName.get(3);
                    category_4_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_4_list != null && category_4_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_4_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_5_loaded) {
                // Category 5 needs five folder names and five thumbnails; index 4 supplies the
                // filter.
                if (directoryName.size() > 4 && thumbList.size() > 4) {
                    folder = directoryName.get(4);
                    category_5_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_5_list != null && category_5_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_5_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_6_loaded) {
                // Category 6 needs six of each; index 5 supplies the filter.
                if (directoryName.size() > 5 && thumbList.size() > 5) {
                    folder = directoryName.get(5);
                    category_6_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_6_list != null && category_6_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_6_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_7_loaded) {
                // Category 7 needs seven of each; index 6 supplies the filter.
                if (directoryName.size() > 6 && thumbList.size() > 6) {
                    folder = directoryName.get(6);
                    category_7_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_7_list != null && category_7_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_7_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_8_loaded) {
                // Category 8 needs eight of each; index 7 supplies the filter.
                if (directoryName.size() > 7 && thumbList.size() > 7) {
                    folder = directoryName.get(7);
                    category_8_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_8_list != null && category_8_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_8_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_9_loaded) {
                // Category 9 needs nine of each; index 8 supplies the filter.
                if (directoryName.size() > 8 && thumbList.size() > 8) {
                    folder = directoryName.get(8);
                    category_9_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_9_list != null && category_9_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_9_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_10_loaded) {
                // Category 10 needs ten folder names and ten thumbnails; index 9 supplies the
                // filter.
                if (directoryName.size() > 9 && thumbList.size() > 9) {
                    folder = directoryName.get(9);
                    category_10_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_10_list != null && category_10_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_10_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_11_loaded) {
                // Category 11 needs eleven of each; index 10 supplies the filter.
                if (directoryName.size() > 10 && thumbList.size() > 10) {
                    folder = directoryName.get(10);
                    category_11_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_11_list != null && category_11_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_11_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_12_loaded) {
                // Category 12 needs twelve of each; index 11 supplies the filter.
                if (directoryName.size() > 11 && thumbList.size() > 11) {
                    folder = directoryName.get(11);
                    category_12_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_12_list != null && category_12_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_12_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_13_loaded) {
                // Category 13 needs thirteen of each; index 12 supplies the filter.
                if (directoryName.size() > 12 && thumbList.size() > 12) {
                    folder = directoryName.get(12);
                    category_13_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_13_list != null && category_13_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_13_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_14_loaded) {
                // Category 14 needs fourteen of each; index 13 supplies the filter.
                if (directoryName.size() > 13 && thumbList.size() > 13) {
                    folder = directoryName.get(13);
                    category_14_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_14_list != null && category_14_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_14_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_15_loaded) {
                // Category 15 needs fifteen of each; index 14 supplies the filter.
                if (directoryName.size() > 14 && thumbList.size() > 14) {
                    folder = directoryName.get(14);
                    category_15_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_15_list != null && category_15_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_15_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_16_loaded) {
                // Category 16 needs sixteen of each; index 15 supplies the filter.
                if (directoryName.size() > 15 && thumbList.size() > 15) {
                    folder = directoryName.get(15);
                    category_16_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_16_list != null && category_16_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_16_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_17_loaded) {
                // Category 17 needs seventeen of each; index 16 supplies the filter.
                if (directoryName.size() > 16 && thumbList.size() > 16) {
                    folder = directoryName.get(16);
                    category_17_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_17_list != null && category_17_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_17_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_18_loaded) {
                // Category 18 needs eighteen of each; index 17 supplies the filter.
                if (directoryName.size() > 17 && thumbList.size() > 17) {
                    folder = directoryName.get(17);
                    category_18_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_18_list != null && category_18_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_18_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_19_loaded) {
                // Category 19 needs nineteen of each; index 18 supplies the filter.
                if (directoryName.size() > 18 && thumbList.size() > 18) {
                    folder = directoryName.get(18);
                    category_19_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_19_list != null && category_19_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_19_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_20_loaded) {
                // Category 20 needs twenty folder names and twenty thumbnails; index 19 supplies
                // the filter.
                if (directoryName.size() > 19 && thumbList.size() > 19) {
                    folder = directoryName.get(19);
                    category_20_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_20_list != null && category_20_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_20_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_21_loaded) {
                // Category 21 needs twenty-one of each; index 20 supplies the filter.
                if (directoryName.size() > 20 && thumbList.size() > 20) {
                    folder = directoryName.get(20);
                    category_21_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_21_list != null && category_21_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_21_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_22_loaded) {
                // Category 22 needs twenty-two of each; index 21 supplies the filter.
                if (directoryName.size() > 21 && thumbList.size() > 21) {
                    folder = directoryName.get(21);
                    category_22_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_22_list != null && category_22_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_22_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_23_loaded) {
                // Category 23 needs twenty-three of each; index 22 supplies the filter.
                if (directoryName.size() > 22 && thumbList.size() > 22) {
                    folder = directoryName.get(22);
                    category_23_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_23_list != null && category_23_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_23_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_24_loaded) {
                // Category 24 needs twenty-four of each; index 23 supplies the filter.
                if (directoryName.size() > 23 && thumbList.size() > 23) {
                    folder = directoryName.get(23);
                    category_24_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_24_list != null && category_24_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_24_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_25_loaded) {
                // Category 25 needs twenty-five of each; index 24 supplies the filter.
                if (directoryName.size() > 24 && thumbList.size() > 24) {
                    folder = directoryName.get(24);
                    category_25_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_25_list != null && category_25_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_25_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_26_loaded) {
                // Category 26 needs twenty-six of each; index 25 supplies the filter.
                if (directoryName.size() > 25 && thumbList.size() > 25) {
                    folder = directoryName.get(25);
                    category_26_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_26_list != null && category_26_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_26_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_27_loaded) {
                // Category 27 needs twenty-seven of each; index 26 supplies the filter.
                if (directoryName.size() > 26 && thumbList.size() > 26) {
                    folder = directoryName.get(26);
                    category_27_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_27_list != null && category_27_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_27_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_28_loaded) {
                // Category 28 needs twenty-eight of each; index 27 supplies the filter.
                if (directoryName.size() > 27 && thumbList.size() > 27) {
                    folder = directoryName.get(27);
                    category_28_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_28_list != null && category_28_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_28_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_29_loaded) {
                // Category 29 needs twenty-nine of each; index 28 supplies the filter.
                if (directoryName.size() > 28 && thumbList.size() > 28) {
                    folder = directoryName.get(28);
                    category_29_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_29_list != null && category_29_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_29_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_30_loaded) {
                // Category 30 needs thirty folder names and thirty thumbnails; index 29 supplies
                // the filter.
                if (directoryName.size() > 29 && thumbList.size() > 29) {
                    folder = directoryName.get(29);
                    category_30_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_30_list != null && category_30_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_30_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_31_loaded) {
                // Category 31 needs thirty-one of each; index 30 supplies the filter.
                if (directoryName.size() > 30 && thumbList.size() > 30) {
                    folder = directoryName.get(30);
                    category_31_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_31_list != null && category_31_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_31_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_32_loaded) {
                // Category 32 needs thirty-two of each; index 31 supplies the filter.
                if (directoryName.size() > 31 && thumbList.size() > 31) {
                    folder = directoryName.get(31);
                    category_32_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_32_list != null && category_32_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_32_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_33_loaded) {
                // Category 33 needs thirty-three of each; index 32 supplies the filter.
                if (directoryName.size() > 32 && thumbList.size() > 32) {
                    folder = directoryName.get(32);
                    category_33_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_33_list != null && category_33_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_33_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_34_loaded) {
                // Category 34 needs thirty-four of each; index 33 supplies the filter.
                if (directoryName.size() > 33 && thumbList.size() > 33) {
                    folder = directoryName.get(33);
                    category_34_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_34_list != null && category_34_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_34_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_35_loaded) {
                // Category 35 needs thirty-five of each; index 34 supplies the filter.
                if (directoryName.size() > 34 && thumbList.size() > 34) {
                    folder = directoryName.get(34);
                    category_35_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_35_list != null && category_35_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_35_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_36_loaded) {
                // Category 36 needs thirty-six of each; index 35 supplies the filter.
                if (directoryName.size() > 35 && thumbList.size() > 35) {
                    folder = directoryName.get(35);
                    category_36_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_36_list != null && category_36_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_36_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_37_loaded) {
                // Category 37 needs thirty-seven of each; index 36 supplies the filter.
                if (directoryName.size() > 36 && thumbList.size() > 36) {
                    folder = directoryName.get(36);
                    category_37_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_37_list != null && category_37_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_37_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_38_loaded) {
                // Category 38 needs thirty-eight of each; index 37 supplies the filter.
                if (directoryName.size() > 37 && thumbList.size() > 37) {
                    folder = directoryName.get(37);
                    category_38_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_38_list != null && category_38_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_38_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_39_loaded) {
                // Category 39 needs thirty-nine of each; index 38 supplies the filter.
                if (directoryName.size() > 38 && thumbList.size() > 38) {
                    folder = directoryName.get(38);
                    category_39_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_39_list != null && category_39_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_39_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_40_loaded) {
                // Category 40 needs forty folder names and forty thumbnails; index 39 supplies the
                // filter.
                if (directoryName.size() > 39 && thumbList.size() > 39) {
                    folder = directoryName.get(39);
                    category_40_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_40_list != null && category_40_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_40_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_41_loaded) {
                // Category 41 needs forty-one of each; index 40 supplies the filter.
                if (directoryName.size() > 40 && thumbList.size() > 40) {
                    folder = directoryName.get(40);
                    category_41_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_41_list != null && category_41_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_41_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_42_loaded) {
                // Category 42 needs forty-two of each; index 41 supplies the filter.
                if (directoryName.size() > 41 && thumbList.size() > 41) {
                    folder = directoryName.get(41);
                    category_42_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_42_list != null && category_42_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_42_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_43_loaded) {
                // Category 43 needs forty-three of each; index 42 supplies the filter.
                if (directoryName.size() > 42 && thumbList.size() > 42) {
                    folder = directoryName.get(42);
                    category_43_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_43_list != null && category_43_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_43_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_44_loaded) {
                // Category 44 needs forty-four of each; index 43 supplies the filter.
                if (directoryName.size() > 43 && thumbList.size() > 43) {
                    folder = directoryName.get(43);
                    category_44_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_44_list != null && category_44_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_44_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_45_loaded) {
                // Category 45 needs forty-five of each; index 44 supplies the filter.
                if (directoryName.size() > 44 && thumbList.size() > 44) {
                    folder = directoryName.get(44);
                    category_45_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_45_list != null && category_45_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_45_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_46_loaded) {
                // Category 46 needs forty-six of each; index 45 supplies the filter.
                if (directoryName.size() > 45 && thumbList.size() > 45) {
                    folder = directoryName.get(45);
                    category_46_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_46_list != null && category_46_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_46_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_47_loaded) {
                // Category 47 needs forty-seven of each; index 46 supplies the filter.
                if (directoryName.size() > 46 && thumbList.size() > 46) {
                    folder = directoryName.get(46);
                    category_47_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_47_list != null && category_47_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_47_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_48_loaded) {
                // Category 48 needs forty-eight of each; index 47 supplies the filter.
                if (directoryName.size() > 47 && thumbList.size() > 47) {
                    folder = directoryName.get(47);
                    category_48_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_48_list != null && category_48_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_48_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_49_loaded) {
                // Category 49 needs forty-nine of each; index 48 supplies the filter.
                if (directoryName.size() > 48 && thumbList.size() > 48) {
                    folder = directoryName.get(48);
                    category_49_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_49_list != null && category_49_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_49_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_50_loaded) {
                // Category 50 needs fifty folder names and fifty thumbnails; index 49, the last
                // one the tabs cover, supplies the filter.
                if (directoryName.size() > 49 && thumbList.size() > 49) {
                    folder = directoryName.get(49);
                    category_50_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_50_list != null && category_50_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_50_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            }
        } catch (Exception e) {
            // An exception from any branch, for example from the adapter call, is logged here and
            // ends this call; paths already added to stickerData stay there.
            Debug.PrintException(e);
        }
    }

    /**
     * Filters the pool for every category that has a folder on a worker thread, storing each
     * result in its category_N_list, then calls getImages with state on the UI thread. With
     * allImageList empty the worker does nothing and only that getImages call happens.
     */
    private void loadEmoji(final int state) {

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... params) {
                // Guards the whole pass: no category list is rebuilt while the pool is empty.
                if (allImageList != null && allImageList.size() > 0) {

                    // directoryName index i feeds category_(i + 1)_list. Each test stops at the
                    // number of folders found, so with seven folders the arrays of categories 8 to
                    // 50 keep their earlier contents.
                    if (directoryName.size()>0) {
                        category_1_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(0));
                    }if (directoryName.size()>1) {
                        category_2_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(1));
                    }if (directoryName.size()>2) {
                        category_3_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(2));
                    }if (directoryName.size()>3) {
                        category_4_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(3));
                    }if (directoryName.size()>4) {
                        category_5_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(4));
                    }

                    if (directoryName.size()>5) {
                        category_6_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(5));
                    }if (directoryName.size()>6) {
                        category_7_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(6));
                    }if (directoryName.size()>7) {
                        category_8_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(7));
                    }if (directoryName.size()>8) {
                        category_9_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(8));
                    }if (directoryName.size()>9) {
                        category_10_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(9));
                    }

                    if (directoryName.size()>10) {
                        category_11_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(10));
                    }if (directoryName.size()>11) {
                        category_12_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(11));
                    }if (directoryName.size()>12) {
                        category_13_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(12));
                    }if (directoryName.size()>13) {
                        category_14_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(13));
                    }if (directoryName.size()>14) {
                        category_15_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(14));
                    }

                    if (directoryName.size()>15) {
                        category_16_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(15));
                    }if (directoryName.size()>16) {
                        category_17_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(16));
                    }if (directoryName.size()>17) {
                        category_18_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(17));
                    }if (directoryName.size()>18) {
                        category_19_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(18));
                    }if (directoryName.size()>19) {
                        category_20_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(19));
                    }

                    if (directoryName.size()>20) {
                        category_21_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(20));
                    }if (directoryName.size()>21) {
                        category_22_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(21));
                    }if (directoryName.size()>22) {
                        category_23_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(22));
                    }if (directoryName.size()>23) {
                        category_24_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(23));
                    }if (directoryName.size()>24) {
                        category_25_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(24));
                    }

                    if (directoryName.size()>25) {
                        category_26_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(25));
                    }if (directoryName.size()>26) {
                        category_27_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(26));
                    }if (directoryName.size()>27) {
                        category_28_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(27));
                    }if (directoryName.size()>28) {
                        category_29_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(28));
                    }if (directoryName.size()>29) {
                        category_30_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(29));
                    }

                    if (directoryName.size()>30) {
                        category_31_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(30));
                    }if (directoryName.size()>31) {
                        category_32_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(31));
                    }if (directoryName.size()>32) {
                        category_33_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(32));
                    }if (directoryName.size()>33) {
                        category_34_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(33));
                    }if (directoryName.size()>34) {
                        category_35_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(34));
                    }

                    if (directoryName.size()>35) {
                        category_36_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(35));
                    }if (directoryName.size()>36) {
                        category_37_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(36));
                    }if (directoryName.size()>37) {
                        category_38_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(37));
                    }if (directoryName.size()>38) {
                        category_39_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(38));
                    }if (directoryName.size()>39) {
                        category_40_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(39));
                    }

                    if (directoryName.size()>40) {
                        category_41_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(40));
                    }if (directoryName.size()>41) {
                        category_42_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(41));
                    }if (directoryName.size()>42) {
                        category_43_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(42));
                    }if (directoryName.size()>43) {
                        category_44_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(43));
                    }if (directoryName.size()>44) {
                        category_45_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(44));
                    }

                    if (directoryName.size()>45) {
                        category_46_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(45));
                    }if (directoryName.size()>46) {
                        category_47_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(46));
                    }if (directoryName.size()>47) {
                        category_48_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(47));
                    }if (directoryName.size()>48) {
                        category_49_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(48));
                    }if (directoryName.size()>49) {
                        category_50_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(49));
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // getImages reads the flags as they stand when the worker finishes, so a tab
                // tapped in between decides which category is filled.
                getImages(state);
            }
        }.execute();
    }

    @Override

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public ArrayList<String> getfile(File dir) {
        // listFiles() returns entries in no guaranteed order; the sorts of thumbList here and of
        // directoryName in initTab fix the order the tabs use.
        File listFile[] = dir.listFiles();
        if (listFile != null && listFile.length > 0) {
            for (int i = 0; i < listFile.length; i++) {

                if (listFile[i].isDirectory()) {
                    directoryName.add(listFile[i].getName());
                    // The recursion fills the same fields, so a nested folder adds its files to
                    // the same lists and its name becomes a category of its own.
                    getfile(listFile[i]);

                } else {
                    if (listFile[i].getName().endsWith(FlagDataType) || listFile[i].getName().endsWith(".data") || listFile[i].getName().endsWith(".otf")) {

                        // A file ending in "thumb.data" also ends in ".data" and passes the test
                        // above; this test sends it to thumbList instead of fileList.
                        if (listFile[i].getName().endsWith("thumb.data")) {
                            thumbList.add("file://" + listFile[i].getAbsolutePath());
                            // Sorting after every add keeps the list ordered at each step; the
                            // final order equals one case-insensitive sort at the end.
                            Collections.sort(thumbList, new Comparator<String>() {
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });
                        } else {
                            fileList.add("file://" + listFile[i].getAbsolutePath());

                        }
                    }
                }
            }
        }
        // Returns the field itself, not a copy, so the caller's list and fileList are one object.
        return fileList;
    }

    /**
     * Keeps the entries whose text contains category anywhere, packed at the front of a
     * same-length array with null after them. The test is a plain substring match on the whole
     * path, so "love" also matches ".../lovely/a.data".
     */
    public String[] getImageOfCategory(String[] array, String category) {
        int count = 0;
        // Sized to the whole input, so the result never needs resizing; the slots after the last
        // match stay null.
        String[] tempArray = new String[array.length];
        for (int i = 0; i < array.length; i++) {
            if (array[i].contains(category)) {
                tempArray[count] = array[i];
                count = count + 1;
            }
        }
        return tempArray;
    }

    @Override
    public void onBackPressed() {
        // No result is set here, so the caller receives the default RESULT_CANCELED.
        super.onBackPressed();
    }

    /**
     * Builds the URL of the pack at pos for the current type and starts DownloadEmojis with it;
     * completion leads to TaskDone. Without a connection only a toast is shown.
     */
    private void DownloadSticker() {
        //----------------Download ZIP
        if (Utils.isInternetConnected(getActivity())) {


            // A type not listed here falls back to the emoji pack list, matching the fallback in
            // CheckForNextDownloadLink and setDownloandAfter.
            if (Dirname.equals("emojis")) {
                this.url = ChangeConstants.Emoji_zipUrl[Sticker.this.pos];
                // ZipName is the text after the last "/", so "a/b/pack1.zip" gives "pack1.zip";
                // setDownloandAfter deletes a file of that name from the type folder afterwards.
                String[] split = ChangeConstants.Emoji_zipUrl[this.pos].split("/");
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


            // Only onTaskCompleted acts; a failed, started or running download changes nothing on
            // this screen.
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
            this.downloadEmojis.execute();

        } else {


            Toast.makeText(getApplicationContext(), getString(R.string.connection_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Closes any tracked alert, then shows a non-cancelable completion message whose Ok button
     * closes it and runs TaskDone.
     */
    private void ShowDialogDownloandDone() {


        try {
            dismissAlertDialog();
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Utils.GetDialogContext(getActivity()));

            // set title and message of alert dialog
            dialogBuilder.setTitle("Download");
            dialogBuilder.setMessage("Download Successfully Done");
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

            // Colored after show(), once the dialog has created its button; getButton returns null
            // before that.
            materialDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(getResources().getColor(R.color.colorPrimary));
        } catch (Exception e) {
            Debug.PrintException(e);
        }


    }

    /**
     * Rebuilds the type folder path and hands it to setDownloandAfter for the recount.
     */
    private void TaskDone() {
        rootPath = getCacheDir() + "/"
                + Rootfolder;

        File stickerAlllist = new File(rootPath);
        fileListsticker.clear();
        setDownloandAfter(stickerAlllist);


    }

    /**
     * Deletes the archive if it is a file, stores the new direct-subfolder count under the _COUNT
     * key at pos, then recreates the activity. If pack 0 unpacks into two folders, the key at
     * index 0 holds 2, and after recreation CheckForNextDownloadLink passes index 0 and moves on
     * to pack 1.
     */
    private void setDownloandAfter(File listFile) {
        try {

            // Rootfolder ends with "/", so this is the archive inside the type folder, for example
            // cacheDir + "/emojis/pack1.zip".
            File fdelete = new File(getCacheDir() + "/"
                    + Rootfolder + ZipName);
            if (fdelete.isFile()) {
                fdelete.delete();
                Debug.e(TAG, "@@ file " + fdelete.getAbsolutePath());
            } else {
                Debug.e(TAG, "@@ NOT file " + fdelete.getAbsolutePath());
            }

            // Only direct subfolders are counted, the same rule CheckDownloandBUtton uses for
            // DirectorySize, so the stored count and the later check agree.
            int stickerSizeAfterDownload = getDirectorySize(listFile);

            Debug.e(TAG, "--==stickerSizeAfterDownload==--" + stickerSizeAfterDownload);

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

            // recreate() rebuilds the screen through onCreate, so the tabs, grid and download tile
            // reflect the new folders.
            getActivity().recreate();



        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    // Compares the local directory size with the stored pack counts to pick the next pack
    // to download and to show or hide the "download more" button.
    private void CheckForNextDownloadLink(int i) {
        // The _COUNT arrays hold preference keys, one per pack; the int stored under key i is the
        // folder count recorded after pack i was downloaded, or 0 if none was recorded.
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

        // Recursion stops at the end of the array; the last branch taken decides the tile's
        // visibility and pos.
        if (i < strings.length) {

            // Pack i counts as done when the folder has at least its recorded, non-zero count: the
            // tile is hidden and the next pack is checked. Recorded counts 4 and 9 with 9 folders
            // pass both steps.
            if (DirectorySize >= Utils.getPref(getActivity(), strings[i], 0) && Utils.getPref(getActivity(), strings[i], 0) != 0) {

                frm_download_more.setVisibility(View.GONE);
                CheckForNextDownloadLink(i + 1);

            } else if (DirectorySize < Utils.getPref(getActivity(), strings[i], 0)) {

                // Fewer folders than recorded. At or below half the count plus one, with integer
                // division, the packs count as gone: for a recorded 10, six folders or fewer show
                // the tile, set pos to 0 and zero every stored count; seven to nine hide it, set
                // pos to i and check the next pack.
                if (DirectorySize <= (Utils.getPref(getActivity(), strings[i], 0) / 2) + 1) {
                    frm_download_more.setVisibility(View.VISIBLE);
                    pos = 0;

                    for (int j = 0; j < strings.length; j++) {
                        // Zeroing every count of this type makes the next check find index 0
                        // unrecorded, so packs are fetched again from the first.
                        Utils.setPref(getActivity(), strings[j], 0);
                    }

                } else {
                    frm_download_more.setVisibility(View.GONE);
                    pos = i;
                    CheckForNextDownloadLink(i + 1);
                }

            } else {


                // Recorded count 0: pack i has not been fetched, so it becomes the download target
                // and the tile is shown. With counts 4, 0, 0 and four folders, pos ends at 1.
                pos = i;
                frm_download_more.setVisibility(View.VISIBLE);

            }
        }
    }
}
