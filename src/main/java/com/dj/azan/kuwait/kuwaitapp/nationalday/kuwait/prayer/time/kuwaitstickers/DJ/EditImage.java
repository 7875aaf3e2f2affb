/*
 * Runs the photo editor screen. It loads the image from the "image_uri" extra, lets the user layer
 * stickers, text, a frame, a blend overlay, a gradient or triangle pattern, brush strokes, preset
 * filters and color adjustments over it, then saves the result. Init2 binds every view and
 * listener before the image loads, so all later callbacks find their views. Every tool button goes
 * through onClick, and most pickers report back through onActivityResult by request code. Next
 * captures layout_main_frame and hands it to SaveFilesTask, which writes the file off the UI
 * thread and then opens the next screen.
 */
package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.ADP.AdpInsta;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.ADP.NewBrushAdapter;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.AdjColor.ColorFilterGenerator;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Debug;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.MBrushs.LoadBrush;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.MBrushs.OverlayBrushView;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Tragnify.BrewerColorGenerator;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Tragnify.PointGeneratorFactory;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Tragnify.trianglify.TrianglifyView;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Utils;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.colorSeekBar.ColorSeekBar;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.stickerview.StickerView;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.R;
import com.manolovn.colorbrewer.ColorBrewer;
import com.zomato.photofilters.FilterPack;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.utils.ThumbnailItem;
import com.zomato.photofilters.utils.ThumbnailsManager;

import java.util.ArrayList;
import java.util.List;

public class EditImage extends Localbase implements View.OnClickListener {

    Spinner pointsControl, colorControl;
    SeekBar cellSizeControl, varianceControl;
    LinearLayout ll_back;
    LinearLayout ll_next;
    LinearLayout ll_sticker;
    LinearLayout ll_frame;
    LinearLayout ll_text;
    LinearLayout ll_overly;
    LinearLayout ll_adjestment;
    private LinearLayout ll_magic_brush;
    ImageView img_magic_brush;

    private LoadBrush loadBrush;
    private OverlayBrushView overlayBrushView;
    private LinearLayout layMagicBrushDelete, layMagicBrushUndo, layMagicBrushDone;

    private RecyclerView brush_effects_layout;
    ImageView img_sticker, img_main_background, frame, img_belanding, img_men, img_women, img_tattoo, img_framings, img_textplus, img_adj, img_overly, img_insta;
    /**
     * The sticker that the opacity and hue bars act on. It is null until the first sticker is
     * added, which is why setCurrentEdit and resetFocousofStiker check for null before using it.
     */
    private StickerView mCurrentView;
    LinearLayout ll_opacity_sticker, ll_opacity_light, ll_men, ll_women, ll_tattoo, ll_overlay, ll_insta, ll_adj, ll_save_adj, ll_cancel_adj, ll_adjustSeekbar, ll_gradiant, ll_trianglify, ll_Grad, ll_bursh, ll_gradiant_controller, ll_tragnigyview_control;
    SeekBar seek_overlay, seekr, seekg, seekb, seek_opacity_light, seek_er, seek_eg, seek_eb, seek_adj_brightness, seek_adj_contrast, seek_adj_saturation, seek_adj_exposure, seek_adj_hue, seek_opacity, seek_hue;
    RelativeLayout layout_main_frame, mContentRootView;


    ColorSeekBar seekbar_adjustTemp;
    LinearLayout effects_hor;
    AdpInsta adpInsta;
    View ChildViewINSTA;
    int rvimPositionInsta;
    LinearLayoutManager HorizontalLayoutINSTA;
    List<ThumbnailItem> thumbnailItemList;
    RecyclerView recyclerView_insta;
    TrianglifyView trianglifyView;
    String file_path;
    /**
     * The unfiltered bitmap delivered by Glide. Each preset filter runs on a fresh copy of it, so
     * choosing a new preset replaces the previous one instead of stacking on top of it.
     */
    private Bitmap original_img;
    /**
     * Start (S) and end (E) gradient color channels. These defaults hold only until any of the six
     * gradient bars moves, because UpdateGradiant then reads all six bars again.
     */
    int SR = 255;
    int SG = 126;
    int SB = 75;
    int ER = 210;
    int EG = 45;
    int EB = 102;
    /**
     * Holds every sticker on the canvas in the order added. The opacity and hue bars check it for
     * emptiness, and a delete makes its last entry the current sticker.
     */
    private ArrayList<View> mViews = new ArrayList<>();
    /**
     * Set when a sticker is added or picked for editing, and cleared only after a save succeeds in
     * SaveFilesTask.
     */
    boolean isEditChange = false;
    /**
     * The quality value and the type string are passed unchanged to Utils.savePicture.
     */
    private int image_quality = 100;
    private String photo_type = "png";
    /**
     * Built once, when the activity object is created, from epoch milliseconds divided by 1000
     * (whole seconds). Every save from the same instance therefore reuses this name.
     */
    private String file_name = "DJ_Kuwait_" + (System.currentTimeMillis() / 1000L);


    static {
        // Runs once, when the class is initialized and before onCreate. If the native library
        // cannot be found, class loading fails with UnsatisfiedLinkError.
        System.loadLibrary("NativeImageProcessor");
    }

    /**
     * Asset paths of the brush thumbnails. A position in this list is also the index passed to
     * loadBrush.getBrush, so the two orders must match.
     */
    private ArrayList<String> brush_effects_res = new ArrayList<>();
    /**
     * Guards showBrushEffects so the brush adapter is built only once, whether the panel is opened
     * from Init or from the brush button.
     */
    private boolean brush_effects_loaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call. The ad container is hidden right
        // after it.
        setContentView(R.layout.editor_image);
        mcontext = getActivity();
        FrameLayout ad_container = findViewById(R.id.ll_ad);
        ad_container.setVisibility(View.GONE);
        // LoadContent closes any progress dialog that is still showing from Utils, then runs Init.
        LoadContent();
    }

    private void LoadContent() {
        Utils.progressDialogDismiss();
        Init();
    }


    /**
     * Reads the image path, binds all views, starts the image load, and picks the editing mode
     * from the "EDITOR_TYPE" preference.
     */
    private void Init() {
        TextView txt_ad = (TextView) findViewById(R.id.txt_ad);
        txt_ad.setVisibility(View.GONE);
        Bundle extras = getIntent().getExtras();
        // Without the "image_uri" extra, file_path stays null and that null is still passed to
        // LoadImage.
        if (extras != null && extras.containsKey("image_uri")) {
            file_path = extras.getString("image_uri");
            Log.e(TAG, "file_path:" + file_path);
        }

        // Init2 must run before LoadImage and before the mode check. The Glide callback and the
        // brush branch both use views that Init2 binds, such as img_main_background and ll_bursh.
        Init2();
        LoadImage(file_path);
        LinearLayout ll_menu = (LinearLayout) findViewById(R.id.ll_menu);
        // The default "EDIT" shows the full tool menu. Any other stored value hides the menu and
        // opens the brush panel directly, building its adapter once.
        if (Utils.getPref(getActivity(), "EDITOR_TYPE", "EDIT").equals("EDIT"))
            ll_menu.setVisibility(View.VISIBLE);
        else {
            ll_menu.setVisibility(View.GONE);
            ll_bursh.setVisibility(View.VISIBLE);
            if (!brush_effects_loaded) {
                showBrushEffects();
                brush_effects_loaded = true;
            }
        }

    }

    /**
     * Decodes the image asynchronously into a bitmap. Nothing happens in onLoadCleared, so the
     * view keeps its last bitmap if the request is cleared.
     */
    private void LoadImage(String file_path) {

        Glide.with(getActivity())
                .asBitmap()
                .load(file_path)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        Utils.progressDialogDismiss();
                        // Kept as the base for preset filters; the view itself may later show a
                        // filtered or adjusted version.
                        original_img = resource;

                        img_main_background.setImageBitmap(resource);
                        // Drops any color filter left on the view, so the new image first appears
                        // without adjustment.
                        img_main_background.setColorFilter(null);

                        // The preset thumbnails are built one second after the image is shown, on
                        // the main looper of the Handler created here.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                SetInstaFiter(original_img);
                            }
                        }, 1000);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * Builds one thumbnail per preset filter on a new thread, then fills the filter strip on the
     * UI thread. The same bitmap is the input for every thumbnail.
     */
    private void SetInstaFiter(final Bitmap thumbImage) {
        Runnable r = new Runnable() {
            public void run() {
                // ThumbnailsManager is used through static calls, so thumbnails from any earlier
                // run are cleared before new ones are added.
                ThumbnailsManager.clearThumbs();
                thumbnailItemList = new ArrayList<>();
                ThumbnailItem thumbsItm;
                //add normal bitmap first
                thumbsItm = new ThumbnailItem();
                thumbsItm.image = thumbImage;
                thumbsItm.filterName = "Normal";
                ThumbnailsManager.addThumb(thumbsItm);
                List<Filter> filters = FilterPack.getFilterPack(EditImage.this.getActivity());

                for (Filter filter : filters) {
                    thumbsItm = new ThumbnailItem();
                    thumbsItm.image = thumbImage;
                    thumbsItm.filter = filter;
                    thumbsItm.filterName = filter.getName();
                    ThumbnailsManager.addThumb(thumbsItm);
                }

                // processThumbs produces the finished thumbnails. Their order defines the
                // positions that the tap handler later uses to index thumbnailItemList.
                thumbnailItemList.addAll(ThumbnailsManager.processThumbs(EditImage.this.getActivity()));

                // Building the RecyclerView touches views, so it is posted back to the UI thread
                // once the background work ends.
                EditImage.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        recycleImgListInsta();
                    }
                });
            }
        };

        new Thread(r).start();
    }

    /**
     * Binds the horizontal filter strip to AdpInsta with the same list as thumbnailItemList, so
     * adapter positions and list indices match.
     */
    private void recycleImgListInsta() {
        recyclerView_insta = (RecyclerView) findViewById(R.id.recyclerView_insta);
        HorizontalLayoutINSTA = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView_insta.setLayoutManager(HorizontalLayoutINSTA);
        adpInsta = new AdpInsta(getActivity());
        recyclerView_insta.setAdapter(adpInsta);
        adpInsta.addAll(thumbnailItemList);


        recyclerView_insta.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            // The detector reports true only on a single tap-up, so scrolls and flings over the
            // strip never apply a filter.
            GestureDetector gestureDetectorIntsta = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent motionEvent) {
                    return true;
                }
            });


            @Override
            public boolean onInterceptTouchEvent(RecyclerView Recyclerview, MotionEvent motionEvent) {

                // Finds the thumbnail under the touch point. A touch in empty space gives null and
                // is ignored.
                ChildViewINSTA = Recyclerview.findChildViewUnder(motionEvent.getX(), motionEvent.getY());

                // A filter is applied only when the touch is over a child and the detector reports
                // a completed tap.
                if (ChildViewINSTA != null && gestureDetectorIntsta.onTouchEvent(motionEvent)) {
                    rvimPositionInsta = Recyclerview.getChildAdapterPosition(ChildViewINSTA);
                    Debug.e(TAG, "rvimPositionGPU-------->" + rvimPositionInsta);

                    AHome.adcount++;
                    // The tapped position indexes the same list that the adapter was filled from.
                    ThumbnailItem item = thumbnailItemList.get(rvimPositionInsta);
                    // A mutable ARGB_8888 copy is filtered instead of original_img, so
                    // original_img stays unfiltered for the next choice. For example, tapping
                    // filter 3 and then filter 5 shows only filter 5.
                    Bitmap bitmap = original_img.copy(Bitmap.Config.ARGB_8888, true);
                    Filter filter = item.filter;
                    img_main_background.setImageBitmap(filter.processFilter(bitmap));
                }

                // Returning false lets the RecyclerView keep handling the gesture, so the strip
                // still scrolls after a tap is handled here.
                return false;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }

            @Override
            public void onTouchEvent(RecyclerView Recyclerview, MotionEvent motionEvent) {

            }
        });

    }

    /**
     * Scales both sides by the same factor and truncates each to an int. For example, 1000x801 at
     * 0.5 becomes 500x400, with bitmap filtering on.
     */
    public Bitmap ScaleBitmap(Bitmap bm, float scalingFactor) {
        int newHeight = (int) (bm.getHeight() * scalingFactor);
        int newWidth = (int) (bm.getWidth() * scalingFactor);

        return Bitmap.createScaledBitmap(bm, newWidth, newHeight, true);
    }

    /**
     * Captures the background view as a bitmap through Utils.getCacheBitMap and logs its width and
     * height, raw and scaled by getBitmapScalingFactor.
     */
    private void getFactor() {
        new AsyncTask<Void, Void, Bitmap>() {

            Bitmap temp;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

            }

            @Override
            protected Bitmap doInBackground(Void... params) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        temp = Utils.getCacheBitMap(img_main_background);
                    }
                });

                return temp;
            }

            @Override
            protected void onPostExecute(Bitmap result) {
                super.onPostExecute(result);
                Debug.e(TAG, "temp Width---" + result.getWidth());
                Debug.e(TAG, "temp Height--" + result.getHeight());
                Debug.e(TAG, "temp Scal Width---" + result.getScaledWidth((int) getBitmapScalingFactor(result)));
                Debug.e(TAG, "temp Scal Height--" + result.getScaledHeight((int) getBitmapScalingFactor(result)));

            }
        }.execute();

    }

    /**
     * Ratio of the width the image can use on screen to the bitmap width. For example, a 1080 px
     * display with margins of 20 and 20 leaves 1040, and a 2080 px bitmap gives 0.5.
     */
    private float getBitmapScalingFactor(Bitmap bm) {
        int displayWidth = getWindowManager().getDefaultDisplay().getWidth();
        // The cast needs img_main_background's layout params to be FrameLayout.LayoutParams; other
        // params would throw ClassCastException.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) img_main_background.getLayoutParams();
        int margin = params.leftMargin + params.rightMargin;
        int visibleWidth = displayWidth - margin;

        return ((float) visibleWidth) / ((float) bm.getWidth());
    }

    /**
     * Binds every view, attaches the click and seek-bar listeners, and sets up the brush, gradient
     * and triangle tools. Later methods rely on these fields being non-null.
     */
    private void Init2() {

        layout_main_frame = findViewById(R.id.layout_main_frame);
        mContentRootView = findViewById(R.id.canvasView);
        img_main_background = findViewById(R.id.img_main_background);
        frame = findViewById(R.id.frame);
        img_belanding = findViewById(R.id.img_belanding);
        img_sticker = findViewById(R.id.img_sticker);
        img_sticker.setOnClickListener(this);

        img_men = findViewById(R.id.img_men);
        img_men.setOnClickListener(this);
        img_women = findViewById(R.id.img_women);
        img_women.setOnClickListener(this);
        img_tattoo = findViewById(R.id.img_tattoo);
        img_tattoo.setOnClickListener(this);

        img_framings = findViewById(R.id.img_framings);
        img_framings.setOnClickListener(this);

        img_textplus = findViewById(R.id.img_textplus);
        img_textplus.setOnClickListener(this);

        img_adj = findViewById(R.id.img_adj);
        img_adj.setOnClickListener(this);

        img_overly = findViewById(R.id.img_overly);
        img_overly.setOnClickListener(this);

        ll_opacity_sticker = (LinearLayout) findViewById(R.id.ll_opacity_sticker);
        ll_overlay = (LinearLayout) findViewById(R.id.ll_overlay);
        seek_opacity = (SeekBar) findViewById(R.id.seek_opacity);
        seek_hue = (SeekBar) findViewById(R.id.seek_hue);
        seek_overlay = (SeekBar) findViewById(R.id.seek_overlay);
        ll_opacity_light = (LinearLayout) findViewById(R.id.ll_opacity_light);
        seek_opacity_light = (SeekBar) findViewById(R.id.seek_opacity_light);
        // Must come after the four bars above are bound, because seekChange attaches listeners to
        // them.
        seekChange();

        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        ll_back.setOnClickListener(this);
        ll_next = (LinearLayout) findViewById(R.id.ll_next);
        ll_next.setOnClickListener(this);
        ll_sticker = (LinearLayout) findViewById(R.id.ll_sticker);
        ll_frame = (LinearLayout) findViewById(R.id.ll_frame);
        ll_text = (LinearLayout) findViewById(R.id.ll_text);
        ll_adjestment = (LinearLayout) findViewById(R.id.ll_adjestment);
        ll_overly = (LinearLayout) findViewById(R.id.ll_overly);
        ll_men = (LinearLayout) findViewById(R.id.ll_men);
        ll_women = (LinearLayout) findViewById(R.id.ll_women);
        ll_tattoo = (LinearLayout) findViewById(R.id.ll_tattoo);
        ll_men.setOnClickListener(this);
        ll_women.setOnClickListener(this);
        ll_tattoo.setOnClickListener(this);
        ll_sticker.setOnClickListener(this);
        ll_frame.setOnClickListener(this);
        ll_text.setOnClickListener(this);
        ll_adjestment.setOnClickListener(this);
        ll_overly.setOnClickListener(this);

        ll_insta = (LinearLayout) findViewById(R.id.ll_insta);
        ll_insta.setOnClickListener(this);
        img_insta = (ImageView) findViewById(R.id.img_insta);
        img_insta.setOnClickListener(this);

        effects_hor = (LinearLayout) findViewById(R.id.effects_hor);

        seek_adj_brightness = (SeekBar) findViewById(R.id.seek_adj_brightness);
        seek_adj_contrast = (SeekBar) findViewById(R.id.seek_adj_contrast);
        seek_adj_saturation = (SeekBar) findViewById(R.id.seek_adj_saturation);
        seek_adj_exposure = (SeekBar) findViewById(R.id.seek_adj_exposure);
        seek_adj_hue = (SeekBar) findViewById(R.id.seek_adj_hue);
        seek_adj_brightness.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
        seek_adj_contrast.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
        seek_adj_saturation.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
        seek_adj_exposure.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
        seek_adj_hue.setOnSeekBarChangeListener(mOnSeekBarChangeListener);

        seekbar_adjustTemp = (ColorSeekBar) findViewById(R.id.seekbar_adjustTemp);
        seekbar_adjustTemp.setOnColorChangeListener(mOnColorChangeListener);

        ll_adjustSeekbar = (LinearLayout) findViewById(R.id.ll_adjustSeekbar);
        ll_cancel_adj = (LinearLayout) findViewById(R.id.ll_cancel_adj);
        ll_save_adj = (LinearLayout) findViewById(R.id.ll_save_adj);
        ll_cancel_adj.setOnClickListener(this);
        ll_save_adj.setOnClickListener(this);
        ll_adj = (LinearLayout) findViewById(R.id.ll_adj);
        // Called after the adjustment bars and the temperature bar are bound and their listeners
        // attached. It sets the ranges and the neutral midpoints.
        adjustSeekbarMaxAndProgress();


        ll_bursh = (LinearLayout) findViewById(R.id.ll_bursh);
        // The brush panel starts hidden. Init shows it again when the editor is not in "EDIT"
        // mode.
        ll_bursh.setVisibility(View.GONE);

        loadBrush = LoadBrush.loadBrushInstance(getActivity());
        overlayBrushView = (OverlayBrushView) findViewById(R.id.brushoverlay);
        layMagicBrushDelete = (LinearLayout) findViewById(R.id.layMagicBrushDelete);
        layMagicBrushDelete.setOnClickListener(this);
        layMagicBrushUndo = (LinearLayout) findViewById(R.id.layMagicBrushUndo);
        layMagicBrushUndo.setOnClickListener(this);
        layMagicBrushDone = (LinearLayout) findViewById(R.id.layMagicBrushDone);
        layMagicBrushDone.setOnClickListener(this);

        brush_effects_layout = (RecyclerView) findViewById(R.id.brush_effects_layout);
        // The brush thumbnails scroll horizontally. The adapter is attached later, in
        // showBrushEffects.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        brush_effects_layout.setLayoutManager(layoutManager);
        brush_effects_layout.setItemAnimator(new DefaultItemAnimator());


        ll_magic_brush = (LinearLayout) findViewById(R.id.ll_magic_brush);
        img_magic_brush = (ImageView) findViewById(R.id.img_magic_brush);
        ll_magic_brush.setOnClickListener(this);
        img_magic_brush.setOnClickListener(this);
        ll_Grad = (LinearLayout) findViewById(R.id.ll_Grad);
        ll_gradiant = (LinearLayout) findViewById(R.id.ll_gradiant);
        ll_trianglify = (LinearLayout) findViewById(R.id.ll_trianglify);
        ll_gradiant.setOnClickListener(this);
        ll_trianglify.setOnClickListener(this);
        ll_gradiant_controller = (LinearLayout) findViewById(R.id.ll_gradiant_controller);
        ll_tragnigyview_control = (LinearLayout) findViewById(R.id.ll_tragnigyview_control);
        seekr = (SeekBar) findViewById(R.id.seekr);
        seekg = (SeekBar) findViewById(R.id.seekg);
        seekb = (SeekBar) findViewById(R.id.seekb);
        seekr.setOnSeekBarChangeListener(lightOnSeekBarChangeListener);
        seekg.setOnSeekBarChangeListener(lightOnSeekBarChangeListener);
        seekb.setOnSeekBarChangeListener(lightOnSeekBarChangeListener);
        seek_er = (SeekBar) findViewById(R.id.seek_er);
        seek_eg = (SeekBar) findViewById(R.id.seek_eg);
        seek_eb = (SeekBar) findViewById(R.id.seek_eb);
        seek_er.setOnSeekBarChangeListener(lightOnSeekBarChangeListener);
        seek_eg.setOnSeekBarChangeListener(lightOnSeekBarChangeListener);
        seek_eb.setOnSeekBarChangeListener(lightOnSeekBarChangeListener);

        // Both pattern controllers stay hidden until the gradient or triangle button is tapped in
        // onClick.
        ll_gradiant_controller.setVisibility(View.GONE);
        ll_tragnigyview_control.setVisibility(View.GONE);

        trianglifyView = (TrianglifyView) findViewById(R.id.trianglifyView);
        // Drawing cache is on by default. Each triangle control switches it off and back on around
        // a change.
        trianglifyView.setDrawingCacheEnabled(true);

        cellSizeControl = (SeekBar) findViewById(R.id.cellSizeControl);
        varianceControl = (SeekBar) findViewById(R.id.varianceControl);
        colorControl = (Spinner) findViewById(R.id.colorControl);
        pointsControl = (Spinner) findViewById(R.id.pointsControl);

        // Each init call gives a control its listener, and the color and point spinners also get
        // their adapters.
        initCellSizeControl();
        initVarianceControl();
        initColorControl();
        initPointsControl();

        // Gradient layer and triangle view both start at about 0.39 alpha, which is 100/255,
        // matching the scale the light opacity bar uses.
        ll_Grad.setAlpha(0.39215686274509803921568627450981f);
        trianglifyView.setAlpha(0.39215686274509803921568627450981f);
    }


    /**
     * Wires four bars: sticker opacity, light opacity for the gradient and triangle layers, blend
     * overlay opacity, and sticker hue.
     */
    private void seekChange() {
        seek_opacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Opacity maps 0–255 onto alpha 0–1 for the current sticker; for example, 128
                // gives about 0.5. With no stickers, the bar's panel is hidden instead.
                if (!mViews.isEmpty()) {
                    mCurrentView.setInEdit(true);
                    mCurrentView.setAlpha((float) progress / 255);
                } else
                    ll_opacity_sticker.setVisibility(View.GONE);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        seek_opacity_light.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only values below 175 are applied, so these layers never go above about 0.68
                // alpha (174/255). Above that, the last applied value stays.
                if (progress < 175) {
                    ll_Grad.setAlpha((float) progress / 255);
                    trianglifyView.setAlpha((float) progress / 255);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        seek_overlay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Overlay alpha is progress/255, so 255 is fully opaque. onActivityResult sets
                // that value when a blend image is chosen.
                img_belanding.setAlpha((float) progress / 255);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        seek_hue.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                if (!mViews.isEmpty()) {
                    mCurrentView.setInEdit(true);
                    // Shifts the bar so its midpoint means no change; for example, 100 gives 0 and
                    // 150 gives +50. The hue filter applies to the current sticker only.
                    int hueSize = (progress == 100) ? 0 : progress - 100;
                    Debug.v(TAG, "Hue Adjust Seekbar size" + hueSize);
                    mCurrentView.setColorFilter(ColorFilterGenerator.adjustHue(hueSize));
                } else
                    ll_opacity_sticker.setVisibility(View.GONE);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }


    /**
     * Reset everything when choose
     */
    @Override
    public void onClick(View v) {
        // Every click first unselects the sticker, hides all tool panels and re-arms the brush
        // flag, so at most one panel is open after the switch runs.
        resetFocousofStiker();
        ll_adj.setVisibility(View.GONE);
        ll_adjustSeekbar.setVisibility(View.GONE);
        effects_hor.setVisibility(View.GONE);
        ll_bursh.setVisibility(View.GONE);
        overlayBrushView.ontouchoverlayWhenBrushView = true;
        ll_gradiant_controller.setVisibility(View.GONE);
        ll_tragnigyview_control.setVisibility(View.GONE);
        ll_opacity_light.setVisibility(View.GONE);
        // The shared AHome.adcount counter goes up on every tool click, and also in
        // onActivityResult and on filter taps.
        AHome.adcount++;
        switch (v.getId()) {
            case R.id.img_sticker:
            case R.id.ll_sticker:
                // The "EMOJI_TYPE" preference is written before the picker starts. Request code
                // 333 routes the chosen image back as a sticker.
                Utils.setPref(getActivity(), "EMOJI_TYPE", "emojis");
                startActivityForResult(new Intent(getActivity(), Sticker.class), 333);
                break;
            case R.id.img_framings:
            case R.id.ll_frame:
                Utils.setPref(getActivity(), "EMOJI_TYPE", "frame");
                // The same picker with type "frame" and code 222 puts the result into the frame
                // view instead of adding a sticker.
                startActivityForResult(new Intent(getActivity(), Sticker.class), 222);
                break;
            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.img_men:
            case R.id.ll_men:
                Utils.setPref(getActivity(), "EMOJI_TYPE", "MEN");
                startActivityForResult(new Intent(getActivity(), Sticker.class), 333);
                break;
            case R.id.img_women:
            case R.id.ll_women:
                Utils.setPref(getActivity(), "EMOJI_TYPE", "women");
                startActivityForResult(new Intent(getActivity(), Sticker.class), 333);
                break;
            case R.id.img_tattoo:
            case R.id.ll_tattoo:
                Utils.setPref(getActivity(), "EMOJI_TYPE", "tattoo");
                startActivityForResult(new Intent(getActivity(), Sticker.class), 333);
                break;

            case R.id.img_textplus:
            case R.id.ll_text:

                // The text editor returns a file path under "text_path"; code 444 turns that file
                // into a sticker.
                startActivityForResult(new Intent(getActivity(), TextCreater.class), 444);
                break;

            case R.id.ll_adjestment:
            case R.id.img_adj:
                // Shows the adjustment panel. The bars then act live through
                // mOnSeekBarChangeListener.
                ll_adj.setVisibility(View.VISIBLE);
                ll_adjustSeekbar.setVisibility(View.VISIBLE);
                break;

            case R.id.ll_overly:
            case R.id.img_overly:
                Utils.setPref(getActivity(), "EMOJI_TYPE", "blend");
                // Type "blend" with code 666 loads the result into the overlay view and shows its
                // opacity bar.
                startActivityForResult(new Intent(getActivity(), Sticker.class), 666);
                break;
            case R.id.ll_insta:
            case R.id.img_insta:
                // Shows the preset filter strip filled by SetInstaFiter. Before that strip is
                // built, the panel is shown empty.
                effects_hor.setVisibility(View.VISIBLE);
                break;
            case R.id.img_magic_brush:
            case R.id.ll_magic_brush:
                // The brush adapter is built only on the first open; later opens just show the
                // panel again.
                ll_bursh.setVisibility(View.VISIBLE);
                if (!brush_effects_loaded) {
                    showBrushEffects();
                    brush_effects_loaded = true;
                }

                break;

            case R.id.ll_next:
                // The canvas is captured here, on the UI thread, and only the bitmap goes to the
                // background task. (true, false) means the editor is not finished directly but
                // moves on to the next screen.
                new SaveFilesTask(true, false).execute(Utils.getCacheBitMap(layout_main_frame));
                break;


            case R.id.ll_cancel_adj:
                // Drops the live filter, hides the bars, and resets every bar to its midpoint of
                // 100 and the temperature bar to 50, the same neutral values set at start.
                img_main_background.setColorFilter(Color.TRANSPARENT);
                ll_adjustSeekbar.setVisibility(View.GONE);
                img_main_background.setColorFilter(null);
                seek_adj_brightness.setProgress(100);
                seek_adj_contrast.setProgress(100);
                seek_adj_saturation.setProgress(100);
                seek_adj_exposure.setProgress(100);
                seek_adj_hue.setProgress(100);
                seekbar_adjustTemp.setColorBarPosition(50);
                break;
            case R.id.ll_save_adj:
                // Replaces the image with the bitmap captured from the view and clears the live
                // filter, so later adjustments start from that bitmap.
                Bitmap filterBitmap = Utils.getCacheBitMap(img_main_background);
                img_main_background.setColorFilter(null);
                img_main_background.setImageBitmap(filterBitmap);
                ll_adjustSeekbar.setVisibility(View.GONE);
                break;


            case R.id.ll_trianglify:
                // Shows the triangle view and its controls and hides the gradient controls. The
                // two pattern tools are exclusive.
                ll_opacity_light.setVisibility(View.VISIBLE);
                ll_gradiant_controller.setVisibility(View.GONE);
                ll_tragnigyview_control.setVisibility(View.VISIBLE);
                trianglifyView.setVisibility(View.VISIBLE);
                break;

            case R.id.ll_gradiant:
                // Shows the gradient controls and hides the triangle view. The gradient itself
                // appears once a color bar moves.
                ll_opacity_light.setVisibility(View.VISIBLE);
                ll_gradiant_controller.setVisibility(View.VISIBLE);
                ll_tragnigyview_control.setVisibility(View.GONE);
                trianglifyView.setVisibility(View.GONE);
                break;


            case R.id.layMagicBrushUndo:
                // Undo and clear act on the overlay brush view and keep the panel open. Done only
                // hides the panel and resets the flag.
                overlayBrushView.UndoBrush();
                break;
            case R.id.layMagicBrushDone:
                OverlayBrushView.ontouchoverlayWhenBrushView = true;
                ll_bursh.setVisibility(View.GONE);
                break;
            case R.id.layMagicBrushDelete:
                Debug.e(TAG, ":::layMagicBrushDelete");
                overlayBrushView.ClearAllBrushes();
                break;
        }
    }

    /**
     * Dispatches on the request code set in onClick. Each branch needs RESULT_OK, non-null data
     * and the expected extra, and ignores a null or empty path.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AHome.adcount++;
        if (requestCode == 333) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null && data.getExtras().containsKey("emoji_path")) {
                String emojis_path = data.getStringExtra("emoji_path");
                if (emojis_path == null || emojis_path.length() == 0)
                    return;
                Debug.e(TAG, "Result Emojis_path::" + emojis_path);
                // Loads the image asynchronously into a new sticker; the opacity bar appears at
                // once, before the bitmap arrives.
                loadBitmapofStickerPhoto(emojis_path);
                ll_opacity_sticker.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == 222) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null && data.getExtras().containsKey("emoji_path")) {
                String emojis_path = data.getStringExtra("emoji_path");
                if (emojis_path == null || emojis_path.length() == 0)
                    return;
                // Glide loads the frame image straight into the frame view, replacing any earlier
                // frame.
                Glide.with(getActivity()).load(emojis_path).into(frame);
            }
        } else if (requestCode == 444) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null && data.getExtras().containsKey("text_path")) {
                String text_path = data.getStringExtra("text_path");
                if (text_path == null || text_path.length() == 0)
                    return;
                try {
                    // Decoded synchronously on the UI thread. A file that fails to decode gives
                    // null and is skipped, and any exception is logged.
                    Bitmap bitmap = BitmapFactory.decodeFile(text_path);
                    if (bitmap != null) {
                        Debug.e(TAG, "decodeFile getHeight is " + bitmap.getHeight());
                        Debug.e(TAG, "decodeFile getHeight is " + bitmap.getWidth());
                        initBitmapofStiker(bitmap);
                    }
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            }
        } else if (requestCode == 666) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null && data.getExtras().containsKey("emoji_path")) {
                String emojis_path = data.getStringExtra("emoji_path");
                if (emojis_path == null || emojis_path.length() == 0)
                    return;
                Debug.e(TAG, "Result Emojis_path::" + emojis_path);
                Glide.with(getActivity()).load(emojis_path).into(img_belanding);
                ll_overlay.setVisibility(View.VISIBLE);
                // Setting 255 makes the new overlay fully opaque through the seek_overlay
                // listener.
                seek_overlay.setProgress(255);
            }
        }
    }

    /**
     * Glide delivers the bitmap later to initBitmapofStiker, so the log line below runs before the
     * sticker exists.
     */
    private void loadBitmapofStickerPhoto(String emojis_path) {
        Glide.with(getActivity()).asBitmap().load(emojis_path).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                initBitmapofStiker(resource);

            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        Debug.e(TAG, "emojis_path::" + emojis_path);
    }

    /**
     * Adds the bitmap as a new full-size, centered StickerView on mContentRootView, records it in
     * mViews, and makes it current. A null bitmap adds nothing.
     */
    public void initBitmapofStiker(Bitmap bitmap) {
        if (bitmap != null) {
            try {
                final StickerView stickerView;
                isEditChange = true;
                stickerView = new StickerView(this);
                stickerView.setBitmap(bitmap);
                stickerView.setOperationListener(new StickerView.OperationListener() {
                    @Override
                    public void onDeleteClick() {
                        // A deleted sticker is removed from both mViews and the canvas. This keeps
                        // the list used by the opacity and hue bars in step with what is on
                        // screen. The newest sticker left becomes current, so the bars never change
                        // the removed one.
                        mViews.remove(stickerView);
                        mContentRootView.removeView(stickerView);
                        if (!mViews.isEmpty())
                            setCurrentEdit((StickerView) mViews.get(mViews.size() - 1));
                    }

                    @Override
                    public void onEdit(StickerView stickerView) {
                        // Tapping a sticker moves edit mode to it. mCurrentView is set here
                        // because every sticker became current when added, so it is not null.
                        mCurrentView.setInEdit(false);
                        mCurrentView = stickerView;
                        isEditChange = true;
                        mCurrentView.setInEdit(true);
                    }
                });
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                mContentRootView.addView(stickerView, layoutParams);
                // The sticker is added to mViews only after it is on screen, so a failure in
                // addView leaves the list unchanged.
                mViews.add(stickerView);
                setCurrentEdit(stickerView);
            } catch (Exception ex) {
                Debug.PrintException(ex);
            }
        }
    }

    /**
     * Moves edit mode from the previous sticker to the new one. At most one sticker shows edit
     * mode at a time, and exceptions are only logged.
     */
    private void setCurrentEdit(StickerView stickerView) {
        try {
            if (mCurrentView != null) {
                mCurrentView.setInEdit(false);
            }
            mCurrentView = stickerView;
            stickerView.setInEdit(true);
        } catch (Exception ex) {
            Debug.PrintException(ex);
        }
    }

    /**
     * Turns off edit mode on the current sticker without changing which sticker is current, so the
     * bars still act on it.
     */
    public void resetFocousofStiker() {
        if (mCurrentView != null) {
            mCurrentView.setInEdit(false);
        }
    }

    private void initCellSizeControl() {
        cellSizeControl.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progress;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only remembers the value; the pattern is rebuilt once, when the finger lifts.
                this.progress = progress;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // drawing cache is switched off while the pattern is rebuilt
                if (progress > 0) {
                    trianglifyView.setDrawingCacheEnabled(false);
                    // Cell size is ten times the bar value; for example, 5 gives 50. A value of 0
                    // is skipped, so the size never becomes 0.
                    trianglifyView.getDrawable().setCellSize(progress * 10);
                    trianglifyView.setDrawingCacheEnabled(true);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void initVarianceControl() {
        varianceControl.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progress;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                this.progress = progress;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                trianglifyView.setDrawingCacheEnabled(false);
                // Variance is the bar value plus 2, so its lowest value is 2; for example, 0 gives
                // 2 and 10 gives 12.
                trianglifyView.getDrawable().setVariance(progress + 2);
                trianglifyView.setDrawingCacheEnabled(true);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Lists ColorBrewer palettes by enum name in declaration order. The selected position indexes
     * the same values array.
     */
    private void initColorControl() {
        List<String> list = new ArrayList<>(ColorBrewer.values().length);
        final ColorBrewer[] colors = ColorBrewer.values();
        for (ColorBrewer brewer : colors) {
            list.add(brewer.name());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        colorControl.setAdapter(adapter);
        colorControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                trianglifyView.setDrawingCacheEnabled(false);
                // The drawing cache is turned off and on around the change, so the view redraws
                // with the new palette.
                trianglifyView.getDrawable().setColorGenerator(new BrewerColorGenerator(colors[position]));
                trianglifyView.setDrawingCacheEnabled(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Lists point generator types by toString. PointGeneratorFactory.from turns the chosen string
     * back into a generator.
     */
    private void initPointsControl() {
        final List<String> list = new ArrayList<>(PointGeneratorFactory.Type.values().length);
        PointGeneratorFactory.Type[] types = PointGeneratorFactory.Type.values();
        for (PointGeneratorFactory.Type type : types) {
            list.add(type.toString());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        pointsControl.setAdapter(adapter);
        pointsControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                trianglifyView.setDrawingCacheEnabled(false);
                trianglifyView.getDrawable().setPointGenerator(PointGeneratorFactory.from(list.get(position)));
                trianglifyView.setDrawingCacheEnabled(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Each adjustment bar runs 0–200 with 100 as the midpoint, which the listener shifts to 0, a
     * neutral adjustment. The temperature bar starts at position 50.
     */
    public void adjustSeekbarMaxAndProgress() {
        seek_adj_brightness.setMax(200);
        seek_adj_brightness.setProgress(100);

        seek_adj_contrast.setMax(200);
        seek_adj_contrast.setProgress(100);

        seek_adj_saturation.setMax(200);
        seek_adj_saturation.setProgress(100);

        seek_adj_exposure.setMax(200);
        seek_adj_exposure.setProgress(100);

        seek_adj_hue.setMax(200);
        seek_adj_hue.setProgress(100);

        seekbar_adjustTemp.setColorBarPosition(50);
    }

    /**
     * Shared by all six gradient bars: any change reads every bar again and rebuilds the whole
     * gradient.
     */
    SeekBar.OnSeekBarChangeListener lightOnSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            UpdateGradiant();
        }

        private void UpdateGradiant() {
            // The gradient layer becomes visible on the first bar change, even if that change came
            // from code.
            ll_Grad.setVisibility(View.VISIBLE);
            SR = seekr.getProgress();
            SG = seekg.getProgress();
            SB = seekb.getProgress();

            ER = seek_er.getProgress();
            EG = seek_eg.getProgress();
            EB = seek_eb.getProgress();
            Debug.e(TAG, "SR:" + SR + ","
                    + "SG:" + SG + ","
                    + "SB:" + SB + ","
                    + "ER:" + ER + ","
                    + "EG:" + EG + ","
                    + "EB:" + EB);
            // Packs each color as opaque ARGB, one byte per channel; for example, 255,126,75 gives
            // 0xFFFF7E4B. Each progress must stay within 0–255, or it spills into the next
            // channel.
            GradientDrawable gradient = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{
                            (0xff << 24) + (SR << 16) + (SG << 8) + SB,
                            (0xff << 24) + (ER << 16) + (EG << 8) + EB
                    });
            gradient.setCornerRadius(0f);
            // setBackground exists from API 16; the check uses Lollipop, and older devices use the
            // deprecated setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ll_Grad.setBackground(gradient);

            } else {
                ll_Grad.setBackgroundDrawable(gradient);
            }


        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    /**
     * All five adjustment bars share this listener and branch on the bar id. Each call replaces
     * the view's color filter, so only the most recently moved adjustment is visible.
     */
    SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar mSeekbar, int progress, boolean fromUser) {
            switch (mSeekbar.getId()) {
                case R.id.seek_adj_brightness:
                    Debug.v(TAG, "seek_adj_brightness");
                    // Midpoint 100 maps to 0; for example, 40 gives -60 and 200 gives +100, the
                    // full range being -100 to +100.
                    int brightnessSize = (progress == 100) ? 0 : progress - 100;
                    img_main_background.setColorFilter(ColorFilterGenerator.adjustBrightness(brightnessSize));
                    break;

                case R.id.seek_adj_contrast:
                    Debug.v(TAG, "seek_adj_contrast");
                    int contrastSize = (progress == 100) ? 0 : progress - 100;
                    img_main_background.setColorFilter(ColorFilterGenerator.adjustContrast(contrastSize));
                    break;

                case R.id.seek_adj_saturation:
                    Debug.v(TAG, "Saturation Adjust Seekbar");
                    int saturationSize = (progress == 100) ? 0 : progress - 100;
                    img_main_background.setColorFilter(ColorFilterGenerator.adjustSaturation(saturationSize));
                    break;

                case R.id.seek_adj_exposure:
                    Debug.v(TAG, "Exposure Adjust Seekbar");
                    int exposureSize = (progress == 100) ? 0 : progress - 100;
                    img_main_background.setColorFilter(ColorFilterGenerator.adjustExposure(exposureSize));
                    break;

                case R.id.seek_adj_hue:
                    Debug.v(TAG, "Hue Adjust Seekbar");
                    int hueSize = (progress == 100) ? 0 : progress - 100;
                    img_main_background.setColorFilter(ColorFilterGenerator.adjustHue(hueSize));
                    break;
            }

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };

    ColorSeekBar.OnColorChangeListener mOnColorChangeListener = new ColorSeekBar.OnColorChangeListener() {

        @Override
        public void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color) {
            Debug.e(TAG, "colorBarPosition--" + colorBarPosition);
            // The chosen color's red, green and blue channels drive a temperature filter, which
            // also replaces whatever adjustment filter was there.
            img_main_background.setColorFilter(ColorFilterGenerator.adjustTemperature(Color.red(color), Color.green(color), Color.blue(color)));
        }
    };

    /**
     * Saves the canvas (image, frame, overlay, stickers and effects), captured on the UI thread, to
     * a file off the UI thread. isFinish closes the editor after saving; otherwise the next screen
     * is opened.
     */
    private class SaveFilesTask extends AsyncTask<Bitmap, Void, String> {

        final boolean isShare;
        /**
         * isShare is stored as passed. isFinish picks between closing the editor and opening the
         * next screen.
         */
        final boolean isFinish;

        public SaveFilesTask(boolean isShare, boolean isFinish) {
            this.isShare = isShare;
            this.isFinish = isFinish;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress dialog opens here. Only the failure path and the non-finishing path
            // dismiss it.
            Utils.progressDialog(getActivity());
        }

        @Override
        protected String doInBackground(Bitmap... params) {
            // A failed capture or any exception while saving leaves the result null, which
            // onPostExecute treats as nothing saved.
            String result = null;
            try {
                // The canvas was captured when Next was tapped, so the saved file contains
                // whatever layers were visible at that moment.
                Bitmap bm = params[0];
                if (bm != null) {
                    result = Utils.savePicture(getActivity(), bm, file_name, image_quality, photo_type);
                }
            } catch (Exception ex) {
                Debug.printStackTrace(getActivity(), "SaveFilesTask", ex);
            }
            return result;
        }

        @Override
        protected void onPostExecute(String path) {
            super.onPostExecute(path);
            // A null or empty path means nothing was saved: the spinner closes, the user is told,
            // and no screen change follows.
            if (path == null || path.length() == 0) {
                Utils.progressDialogDismiss();
                Toast.makeText(getActivity(), R.string.failed_to_save, Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // Cleared once a path exists, so the edit counts as saved even if opening the next
                // screen then fails.
                isEditChange = false;
                if (isFinish) {
                    getActivity().finish();
                } else {
                    Utils.progressDialogDismiss();

                    // "EDIT" mode passes the saved path to SavePhoto as "image_uri"; any other
                    // mode opens MWAlbum without it. Either way this editor finishes.
                    if (Utils.getPref(getActivity(), "EDITOR_TYPE", "EDIT").equals("EDIT")) {
                        Intent savephoto = new Intent(getApplicationContext(), SavePhoto.class);
                        savephoto.putExtra("image_uri", path);
                        startActivity(savephoto);
                        finish();
                    } else {
                        Intent i = new Intent(getApplicationContext(), MWAlbum.class);
                        startActivity(i);
                        finish();
                    }
                }
            } catch (Exception ex) {
                Toast.makeText(getActivity(), R.string.failed_to_save, Toast.LENGTH_SHORT).show();
                Debug.PrintException(ex);
            }
        }
    }

    /**
     * Fills the brush thumbnail list in the background, then builds NewBrushAdapter on the UI
     * thread in onPostExecute.
     */
    private void showBrushEffects() {
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    // Cleared first so that a repeated call does not add the ten paths twice.
                    brush_effects_res.clear();
                    brush_effects_res.add("file:///android_asset/brushthumb/b1.png");
                    brush_effects_res.add("file:///android_asset/brushthumb/b2.png");
                    brush_effects_res.add("file:///android_asset/brushthumb/b3.png");
                    brush_effects_res.add("file:///android_asset/brushthumb/b4.png");
                    brush_effects_res.add("file:///android_asset/brushthumb/b5.png");
                    brush_effects_res.add("file:///android_asset/brushthumb/b6.png");
                    brush_effects_res.add("file:///android_asset/brushthumb/b7.png");
                    brush_effects_res.add("file:///android_asset/brushthumb/b8.png");
                    brush_effects_res.add("file:///android_asset/brushthumb/b9.png");
                    brush_effects_res.add("file:///android_asset/brushthumb/b10.png");

                } catch (Exception ex) {
                    try {
                        Debug.PrintException(ex);
                    } catch (Exception ex1) {
                        Debug.PrintException(ex1);
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The adapter gets the same list object, so the position it reports matches an
                // index in brush_effects_res.
                final NewBrushAdapter brushAdapter = new NewBrushAdapter(EditImage.this,
                        brush_effects_res);
                brush_effects_layout.setAdapter(brushAdapter);
                brushAdapter.setClickListener(new NewBrushAdapter.EffectItemClickListener() {
                    @Override
                    public void onItemClick(View view, final int position) {

                        // After a 500 ms delay, the brush at the tapped index becomes the
                        // overlay's brush and the static flag is set to false. Every onClick and
                        // Done set that flag back to true.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                overlayBrushView.setBrush(loadBrush.getBrush(position));
                                OverlayBrushView.ontouchoverlayWhenBrushView = false;
                            }
                        }, 500);

                    }
                });
            }
        }.execute();
    }

}
