/*
 * Lets the user compose a single text label and returns it as a PNG image to the activity that
 * started it. Init wires the preview TextView, a two-column font grid built from the FontFamily
 * string array of asset paths, a size SeekBar and toolbar buttons that all share mOnClickListener.
 * The text dialog (PickText), the color dialog (ColorPICKER), font taps and the SeekBar each
 * change the preview TextView in place. When ll_next is pressed, textFile is set, getTextBitmap
 * renders textviewLayout to that file, and the path is returned as the "text_path" result extra
 * before the activity finishes.
 */
package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.ADP.AdpFont;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.ADP.FontModel;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Debug;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Utils;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.R;
import com.madrapps.pikolo.HSLColorPicker;
import com.madrapps.pikolo.listeners.OnColorSelectionListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class TextCreater extends Localbase {
    RelativeLayout textviewLayout;
    TextView textView;
    String text_lines;
    LinearLayout ll_next,fontLayout,ll_back;
    AdpFont fontAdapter;
    RecyclerView fontGallery;
    private Typeface fontTypeFace;
    LinearLayout ll_text_size,font_style;
    /**
     * Adapter position of the last tapped font cell, written by the grid's touch listener.
     */
    int rvimPosition1;
    /**
     * Child view found under the last touch in the font grid; null when the touch lands between
     * cells.
     */
    View ChildView1;
    /**
     * Target for the rendered PNG; it is only assigned in the ll_next branch of mOnClickListener,
     * which must run before getTextBitmap.
     */
    File textFile;
    ImageView inputKet,btn_font,btn_textColor,btn_textStyle,btn_normal_bold_font;

    LinearLayout ll_text_bold, ll_text_italic, ll_text_normal;

    RecyclerView.LayoutManager rvm_1;
    private String TAG = getClass().getSimpleName();
    /**
     * Backing list for the font grid; each FontModel holds an asset path and a selection flag, and
     * both Init and the tap handler leave at most one entry flagged.
     */
    ArrayList<FontModel> font_data = new ArrayList<>();


    SeekBar seekBar;
    /**
     * Starting value only; the SeekBar listener replaces it with the raw progress value, which
     * TextView.setTextSize treats as scaled pixels.
     */
    private int textSize = 30;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text_art);
        mcontext = getActivity();
        FrameLayout lay = findViewById(R.id.ll_ad);
        lay.setVisibility(View.GONE);
        LoadContent();
    }

    private void LoadContent() {
        Utils.progressDialogDismiss();
        Init();
    }

    private void Init() {
        TextView txt_ad = findViewById(R.id.txt_ad);
        txt_ad.setVisibility(View.GONE);
        TextView mTextView = findViewById(R.id.header_name);
        mTextView.setText("Text Editor");

        ll_next = findViewById(R.id.ll_next);
        textviewLayout = findViewById(R.id.textviewLayout);
        textView = findViewById(R.id.textView);
        ll_back = findViewById(R.id.ll_back);
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickText();
            }
        });

        inputKet = findViewById(R.id.inputKet);
        btn_font = findViewById(R.id.btn_font);
        btn_textColor = findViewById(R.id.btn_textColor);
        btn_textStyle = findViewById(R.id.btn_textStyle);
        fontLayout = findViewById(R.id.fontLayout);
        ll_text_size = findViewById(R.id.ll_text_size);
        font_style = findViewById(R.id.font_style);
        ll_text_bold = findViewById(R.id.ll_text_bold);
        ll_text_italic = findViewById(R.id.ll_text_italic);
        ll_text_normal = findViewById(R.id.ll_text_normal);
        btn_normal_bold_font = findViewById(R.id.btn_normal_bold_font);

        ll_next.setOnClickListener(mOnClickListener);
        inputKet.setOnClickListener(mOnClickListener);
        btn_font.setOnClickListener(mOnClickListener);
        btn_textColor.setOnClickListener(mOnClickListener);
        btn_textStyle.setOnClickListener(mOnClickListener);
        btn_normal_bold_font.setOnClickListener(mOnClickListener);
        ll_text_bold.setOnClickListener(mOnClickListener);
        ll_text_italic.setOnClickListener(mOnClickListener);
        ll_text_normal.setOnClickListener(mOnClickListener);


        // Clearing first keeps a repeated Init from appending a second copy of every font.
        font_data.clear();
        String[] fonts = getResources().getStringArray(R.array.FontFamily);

        for (int i =0; i < fonts.length; i ++){
            font_data.add(new FontModel(fonts[i],false));
        }

        fontAdapter = new AdpFont(getActivity());
        rvm_1 = new GridLayoutManager(getActivity(), 2);
        fontGallery = findViewById(R.id.recyclerView_font);
        fontGallery.setLayoutManager(rvm_1);
        fontGallery.setAdapter(fontAdapter);
        // The first font starts marked as selected, matching the typeface applied to the preview
        // at the end of Init; an empty array leaves nothing selected.
        if (font_data.size() > 0)
            font_data.get(0).isSelected = true;
        fontAdapter.addAll(font_data);
        fontGallery.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // Only a completed single tap makes the detector report true, so scrolls and flings
            // through the grid never change the font.
            GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });

            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
                ChildView1 = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (ChildView1 != null && gestureDetector.onTouchEvent(e)) {
                    // A tap over the first cell gives 0; a child that is being removed reports -1,
                    // and the get below then throws and is caught by the handler.
                    rvimPosition1 = recyclerView.getChildAdapterPosition(ChildView1);
                    Debug.e(TAG, "rvimPosition1-------->" + rvimPosition1);
                    AHome.adcount++;
                    try {
                        Debug.e(TAG, "Font PATH -------->" + font_data.get(rvimPosition1).font);
                        fontTypeFace = Typeface.createFromAsset(getActivity().getAssets(), font_data.get(rvimPosition1).font);
                        textView.setTypeface(fontTypeFace);
                        // Every flag is cleared before the tapped one is set, keeping a single
                        // selected entry, and the whole list is handed back to the adapter.
                        for (int i =0; i < font_data.size(); i ++)
                            font_data.get(i).isSelected = false;

                        font_data.get(rvimPosition1).isSelected = true;
                        fontAdapter.addAll(font_data);
                    }catch (Exception ex){
                        Debug.PrintException(ex);
                    }

                }
                // Returning false leaves the touch with the RecyclerView, so scrolling still works
                // after a tap has been handled here.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(monSeekBarChangeListener);

        // The preview starts in the first font; if the array is empty or the asset cannot be
        // loaded, the exception is printed and the default typeface stays.
        try {
            fontTypeFace = Typeface.createFromAsset(getActivity().getAssets(), font_data.get(0).font);
            textView.setTypeface(fontTypeFace);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Opens a full-screen dialog with a transparent background where the user types the label.
     * Empty input is rejected twice: the watcher marks the field with an error as soon as it
     * becomes empty, and OK refuses to close while the text is empty, so the preview is only ever
     * replaced with non-empty text. Close dismisses without touching the preview.
     */
    @SuppressLint("SetTextI18n")
    private void PickText() {
        final Dialog dialogspinner = new Dialog(Utils.GetDialogContext(getActivity()));
        dialogspinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The whole dialog body sits inside this check, so without a window nothing is shown.
        if (dialogspinner.getWindow() != null) {
            dialogspinner.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogspinner.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.pick_text, null);
            final ImageView close_view = view.findViewById(R.id.img_close);
            final ImageView ok_view = view.findViewById(R.id.img_ok);
            final AppCompatEditText edit_textview = view.findViewById(R.id.edit_textview);
            dialogspinner.setContentView(view);
            dialogspinner.show();

            edit_textview.addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
                @Override
                public void afterTextChanged(Editable s) {
                    if(s.toString().isEmpty()){
                        edit_textview.setError("Please Enter Text");
                    }
                }
            });

            close_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogspinner.dismiss();
                }
            });
            ok_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String text = edit_textview.getText().toString();
                    if(text.isEmpty()){
                        edit_textview.setError("Please Enter Text");
                    }else {
                        dialogspinner.dismiss();
                        textView.setText(text);
                    }
                }
            });
        }
    }

    /**
     * Shows a full-screen HSL color picker dialog and applies the chosen color to the preview only
     * when OK is pressed.
     */
    private void ColorPICKER() {
        // A one-element array lets the anonymous listener change the value from inside its
        // callback; if OK is pressed before the picker reports a color, the fully opaque starting
        // value 0xFF121212 is applied.
        int[] color = {0xFF121212};
        final Dialog dialogspinner = new Dialog(Utils.GetDialogContext(getActivity()));
        dialogspinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialogspinner.getWindow() != null) {
            dialogspinner.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogspinner.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.pick_color, null);
            HSLColorPicker colorPicker = view.findViewById(R.id.colorPicker);
            TextView txt_cancel = view.findViewById(R.id.txt_cancel);
            TextView txt_ok = view.findViewById(R.id.txt_ok);
            dialogspinner.setContentView(view);

            dialogspinner.show();

            colorPicker.setColorSelectionListener(new OnColorSelectionListener() {
                @Override
                public void onColorSelected(int selectedColor) {
                    // Only the latest selection is kept; the start and end callbacks are ignored,
                    // and Cancel discards the value.
                    color[0] = selectedColor;
                }

                @Override
                public void onColorSelectionStart(int color) {

                }

                @Override
                public void onColorSelectionEnd(int color) {

                }
            });
            txt_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogspinner.dismiss();
                }
            });
            txt_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogspinner.dismiss();
                    setFontColor(color[0]);
                }
            });
        }
    }

    private void setFontColor(int color){
        textView.setTextColor(color);
        textView.invalidate();
    }

    /**
     * Only the SeekBar with id seekBar is handled; progress is used directly as the size, so a
     * progress of 0 sets a text size of 0.
     */
    SeekBar.OnSeekBarChangeListener monSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            switch (bar.getId()) {
                case R.id.seekBar:
                    textSize = progress;
                    textView.setTextSize(textSize);
                    break;
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {}

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {}
    };

    /**
     * Renders textviewLayout through its drawing cache, writes it as PNG to textFile and returns
     * that file's absolute path. The view is laid out at its measured width and height first so
     * the cache is built at that size. Quality 100 is passed, though PNG is lossless and ignores
     * it. If writing fails the exception is logged and the path is still returned.
     */
    private String getTextBitmap(){
        textviewLayout.setDrawingCacheEnabled(true);
        textviewLayout.layout(0, 0, textviewLayout.getMeasuredWidth(), textviewLayout.getMeasuredHeight());
        Bitmap bitmap = textviewLayout.getDrawingCache(true);

        try {
            FileOutputStream out = new FileOutputStream(textFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            Debug.PrintException(e);
        }
        Utils.refreshdeleteGallery(getActivity(), textFile);
        Debug.e(TAG, "text_path:" + textFile.getAbsolutePath());
        return textFile.getAbsolutePath();
    }

    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AHome.adcount++;
            // All three option panels are hidden before any branch runs, and each branch shows at
            // most one, so at most one panel is visible after a click.
            font_style.setVisibility(View.GONE);
            fontLayout.setVisibility(View.GONE);
            ll_text_size.setVisibility(View.GONE);
            if (v == ll_next) {
                // The file name is fixed, so each export overwrites the previous one in the app's
                // private files directory.
                textFile = new File(getFilesDir(), "Nature_1.png");
                Intent returnIntent = new Intent();
                // getTextBitmap runs here, before setResult, because it needs the textFile set
                // just above.
                returnIntent.putExtra("text_path", getTextBitmap());
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            } else if (v == inputKet) {
                PickText();
            } else if (v == btn_font) {
                resetLayouts();
                fontLayout.setVisibility(View.VISIBLE);
            } else if (v == btn_textColor) {
                resetLayouts();
                ColorPICKER();
            } else if (v == btn_textStyle) {
                resetLayouts();
                ll_text_size.setVisibility(View.VISIBLE);
            } else if (v == btn_normal_bold_font) {
                font_style.setVisibility(View.VISIBLE);
            } else if (v == ll_text_bold) {
                // Bold and italic build a styled variant of whatever typeface the preview
                // currently has, so the font picked from the grid is kept.
                textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
                textView.invalidate();
            }
            else if (v == ll_text_italic) {
                textView.setTypeface(textView.getTypeface(), Typeface.ITALIC);
                textView.invalidate();
            } else if (v == ll_text_normal) {
                // Normal replaces the typeface with the built-in serif face, so a font picked from
                // the grid is dropped rather than restyled.
                textView.setTypeface(Typeface.SERIF, Typeface.NORMAL);
                textView.invalidate();
            }
        }
    };

    /**
     * Hides the font grid and the size panel; font_style is left as it is.
     */
    private void resetLayouts(){
        fontLayout.setVisibility(View.GONE);
        ll_text_size.setVisibility(View.GONE);
    }
}
