package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.ADP.ADPFrames;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.DData.DownloadEmojis;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Utils;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Picker screen for one asset type. The type comes from the EMOJI_TYPE preference and decides the
 * root folder, the file extension and whether the "none" tile is shown. Up to 50 category tabs and
 * a download-more tile feed the same click listener.
 */
public class Sticker extends Localbase {
    private Context context;
    private AlertDialog materialDialog;
    private FrameLayout frm_category_1, frm_category_2, frm_category_3, frm_category_4, frm_category_5, frm_category_6, frm_category_7, frm_category_8, frm_category_9, frm_category_10, frm_category_11, frm_category_12,
            frm_category_13, frm_category_14, frm_category_15, frm_category_16, frm_category_17, frm_category_18, frm_category_19, frm_category_20, frm_category_21, frm_category_22,
            frm_category_23, frm_category_24, frm_category_25, frm_category_26, frm_category_27, frm_category_28, frm_category_29, frm_category_30, frm_category_31, frm_category_32,
            frm_category_33, frm_category_34, frm_category_35, frm_category_36, frm_category_37, frm_category_38, frm_category_39, frm_category_40, frm_category_41, frm_category_42,
            frm_category_43, frm_category_44, frm_category_45, frm_category_46, frm_category_47, frm_category_48, frm_category_49, frm_category_50, sticker_frm_category_0;
    FrameLayout frm_download_more;
    HorizontalScrollView horizontal;
    private TextView txt_category_1, txt_category_2, txt_category_3, txt_category_4, txt_category_5, txt_category_6, txt_category_7, txt_category_8, txt_category_9, txt_category_10, txt_category_11, txt_category_12,
            txt_category_13, txt_category_14, txt_category_15, txt_category_16, txt_category_17, txt_category_18, txt_category_19, txt_category_20, txt_category_21, txt_category_22,
            txt_category_23, txt_category_24, txt_category_25, txt_category_26, txt_category_27, txt_category_28, txt_category_29, txt_category_30, txt_category_31, txt_category_32,
            txt_category_33, txt_category_34, txt_category_35, txt_category_36, txt_category_37, txt_category_38, txt_category_39, txt_category_40, txt_category_41, txt_category_42,
            txt_category_43, txt_category_44, txt_category_45, txt_category_46, txt_category_47, txt_category_48, txt_category_49, txt_category_50;
    private ImageView img_category_1, img_category_2, img_category_3, img_category_4, img_category_5, img_category_6, img_category_7, img_category_8, img_category_9, img_category_10, img_category_11, img_category_12,
            img_category_13, img_category_14, img_category_15, img_category_16, img_category_17, img_category_18, img_category_19, img_category_20, img_category_21, img_category_22,
            img_category_23, img_category_24, img_category_25, img_category_26, img_category_27, img_category_28, img_category_29, img_category_30, img_category_31, img_category_32,
            img_category_33, img_category_34, img_category_35, img_category_36, img_category_37, img_category_38, img_category_39, img_category_40, img_category_41, img_category_42,
            img_category_43, img_category_44, img_category_45, img_category_46, img_category_47, img_category_48, img_category_49, img_category_50;
    LinearLayout ll_back, ll_next;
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
     * These lists start empty, not null, so code can iterate them before any category is filled
     * in.
     */
    private ArrayList<FrameLayout> frm_Category_List = new ArrayList<>();
    private ArrayList<TextView> txt_Category_List = new ArrayList<>();
    private ArrayList<ImageView> img_Category_List = new ArrayList<>();
    private ArrayList<String> allImageList = new ArrayList<>();
    /**
     * Only the download-more tap sets this, to 1, and nothing shown here resets it to 0.
     */
    int flagMB = 0;
    private int pos = 0;
    /**
     * Stays ".data" for every type except "Font", which switches it to ".ttf" in LoadContent.
     */
    String Dirname, FlagDataType = ".data";
    private String Rootfolder;
    private ArrayList<File> fileListsticker = new ArrayList<>();
    private ArrayList<String> TempDirList = new ArrayList<>();
    View.OnClickListener mEmojiClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Every tap raises the shared counter, including download-more and taps that match no
            // tile.
            AHome.adcount = AHome.adcount + 1;
            // Views are matched by reference against the fields. A view that is not one of these
            // fields falls through every branch and only bumps the counter.
            if (v == frm_download_more) {
                ShowDownalondDialog();
                // Set after the dialog call returns, so code that runs during ShowDownalondDialog
                // still sees the old flag value.
                flagMB = 1;
            } else if (v == frm_category_1) {
                // Every category tap passes the same -2 argument. Only the method called differs
                // between branches.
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
                getCategory50Images(-2);
            }
        }
    };

    DownloadEmojis downloadEmojis;
    int FlagDownlaodNot = 0;

    private ArrayList<String> stickerData = new ArrayList<>();
    private String folder = "love";
    /**
     * All categories start unloaded. The matching list arrays below start as zero-length arrays,
     * not null, so their length can be read safely at any time.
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
    ArrayList<String> directoryName = new ArrayList<>();
    ArrayList<String> fileList = new ArrayList<>();
    ArrayList<String> thumbList = new ArrayList<>();
    /**
     * url and ZipName start as empty strings, not null.
     */
    String url = "";
    String ZipName = "";
    String rootPath;
    private File rootPathDirectory;
    String singleimgpath;
    View ChildView1;
    int DirectorySize, rvimPosition1;
    ADPFrames adapter1;
    RecyclerView.LayoutManager rvm_1;
    RecyclerView recyclerView_1;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before LoadContent runs, because LoadContent looks up views by
        // id.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sticker_data);
        // mcontext is assigned before LoadContent so that anything LoadContent triggers can
        // already use it.
        mcontext = getActivity();
        LoadContent();

    }

    private void LoadContent() {
        // Dismisses any progress dialog still open from the screen that launched this one.
        Utils.progressDialogDismiss();
        ll_back = findViewById(R.id.ll_back);
        ll_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((TextView) findViewById(R.id.header_name)).setText("Pick One");
        ll_next = findViewById(R.id.ll_next);
        // INVISIBLE rather than GONE, so the button's space in the header is kept.
        ll_next.setVisibility(View.INVISIBLE);
        sticker_frm_category_0 = findViewById(R.id.sticker_frm_category_0);
        // Falls back to "emojis" when the preference has never been set.
        Dirname = Utils.getPref(getActivity(), "EMOJI_TYPE", "emojis");
        // Hidden before the type checks so only the types that call setVisibility(VISIBLE) below
        // show the "none" tile. Any other value, including unknown ones, keeps it hidden.
        sticker_frm_category_0.setVisibility(View.GONE);
        // Every branch builds Rootfolder the same way, for example "frame" gives "frame/". The
        // branches differ only in the "none" tile and the extension. Matching is case-sensitive,
        // so "men" or "font" would take the final else branch: folder "men/", ".data" extension,
        // no "none" tile.
        if (Dirname.equals("emojis")) {
            Rootfolder = Dirname + "/";
        } else if (Dirname.equals("women")) {
            Rootfolder = Dirname + "/";
        } else if (Dirname.equals("MEN")) {
            Rootfolder = Dirname + "/";
        } else if (Dirname.equals("frame")) {
            Rootfolder = Dirname + "/";
            // Frame, background, blend and shape are the only types that offer a "none" choice.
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
            // Fonts are the only type stored with the ".ttf" extension.
            FlagDataType = ".ttf";
        } else {
            // Unknown type names still get a root folder. They are not rejected.
            Rootfolder = Dirname + "/";
        }
        // context is assigned before initTab and CheckDownloandBUtton run.
        context = getActivity();
        initTab();
        CheckDownloandBUtton();
        // The "none" tile returns without a chosen item
        sticker_frm_category_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent returnIntent = new Intent();
                // The result is RESULT_OK with the literal "NO" under the "emoji_path" key. The
                // result code alone does not show that nothing was chosen; the receiver must check
                // this value.
                returnIntent.putExtra("emoji_path", "NO");
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        });
    }


}
