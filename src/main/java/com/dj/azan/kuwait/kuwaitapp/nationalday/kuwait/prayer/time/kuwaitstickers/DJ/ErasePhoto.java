/*
 * Loads the image file named by the image_uri extra into an EraserView placed inside a square
 * frame. The user erases on it with an adjustable brush size and cursor offset, and can undo, redo
 * or reset. On next, the frame's drawing cache is captured on the UI thread and handed to
 * SaveFilesTask, which writes a PNG on a worker thread. On success it opens EditImage with the
 * saved path and closes this screen. The decoded bitmap sits in a static field. Init must run
 * after setContentView, because it looks up every view and creates eraserView last.
 */
package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Debug;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.EraserView;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.SquareFrameLayout;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Utils;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ErasePhoto extends Localbase {

    SeekBar seekbar_eraser_size, seekbar_cursor_offset;
    /**
     * Eraser view size in pixels, computed in Init from screen density and passed to the
     * EraserView constructor.
     */
    int px;
    Context context;
    EraserView eraserView;

    SquareFrameLayout eraserviewLayout;

    private LinearLayout ll_redo, ll_undo, ll_reset;
    String file_path;
    Intent intent;
    /**
     * Static, so the decoded image is shared by every ErasePhoto instance and replaced each time
     * Init runs.
     */
    static Bitmap bitmap;
    LinearLayout ll_next, ll_back;
    /**
     * Seconds since the epoch when this instance is created, so every save from one screen uses
     * the same name; a reset starts a new instance and so gets a fresh name.
     */
    private String file_name = "DJ_Kuwait_" + (System.currentTimeMillis() / 1000);
    private String TAG = this.getClass().getSimpleName();
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Every tap, whichever view it comes from, increments the shared AHome.adcount
            // counter.
            AHome.adcount++;

            if (v == ll_next) {


                // Drawing cache must be on before the layout's bitmap is read for SaveFilesTask.
                eraserviewLayout.setDrawingCacheEnabled(true);
                // Runs before the capture, so any change it makes to the view shows in the saved
                // bitmap.
                eraserView.DisablePaintColor();
                // The bitmap is captured here on the UI thread; only the file write runs in the
                // task.
                new SaveFilesTask().execute(Utils.getCacheBitMap(eraserviewLayout));
            } else if (v == ll_undo) {
                eraserView.onClickUndo();

            } else if (v == ll_reset) {
                // Reset restarts the screen with the same intent, so the image is reloaded from
                // image_uri and onCreate empties the path lists again.
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            } else if (v == ll_redo) {
                eraserView.onClickRedo();

            } else if (v == ll_back) {
                onBackPressed();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // These clears run before Init builds the EraserView, so each opening of the screen, a
        // reset included, starts from empty lists.
        myapp.paths.clear();
        myapp.undonePaths.clear();
        setContentView(R.layout.eraser_view);
        context = this;
        mcontext = getActivity();
        ((FrameLayout) findViewById(R.id.ll_ad)).setVisibility(View.GONE);
        LoadContent();
    }

    private void LoadContent() {
        Utils.progressDialogDismiss();
        Init();
    }

    private void Init() {

        ((TextView) findViewById(R.id.txt_ad)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.header_name)).setText("Erase");
        ll_next = findViewById(R.id.ll_next);
        ll_back = findViewById(R.id.ll_back);


        // Without an image_uri extra, file_path keeps its null default.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("image_uri")) {

                file_path = extras.getString("image_uri");
                Log.e(TAG, "file_path:" + file_path);
            }
        }
        eraserviewLayout = findViewById(R.id.eraserviewLayout);
        // Density ratio times 320: with densityDpi 480 the ratio is 480 / 160 = 3.0, giving 960
        // px.
        px = ((int) ((Resources.getSystem().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT) * 320));
        ll_undo = (LinearLayout) findViewById(R.id.ll_undo);
        ll_reset = (LinearLayout) findViewById(R.id.ll_reset);
        ll_redo = (LinearLayout) findViewById(R.id.ll_redo);

        ll_undo.setOnClickListener(mOnClickListener);
        ll_reset.setOnClickListener(mOnClickListener);
        ll_redo.setOnClickListener(mOnClickListener);
        ll_next.setOnClickListener(mOnClickListener);
        ll_back.setOnClickListener(mOnClickListener);

        bitmap = loadImageFromStorage(file_path);
        seekbar_cursor_offset = (SeekBar) findViewById(R.id.seekbar_cursor_offset);
        // Set before the listener is attached, so no change callback fires while eraserView is
        // still unassigned.
        seekbar_cursor_offset.setProgress(450);
        seekbar_cursor_offset.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The offset is the signed distance from the middle of the bar: with a max of 200,
                // progress 150 gives 50 and progress 40 gives -60.
                int progress = seekBar.getProgress();
                // The middle of the bar means no offset
                int cursorOffset = progress == seekbar_cursor_offset.getMax() / 2 ? 0 : progress - seekbar_cursor_offset.getMax() / 2;
                eraserView.setCursorOffset(cursorOffset);
                eraserView.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        seekbar_eraser_size = (SeekBar) findViewById(R.id.seekbar_eraser_size);

        seekbar_eraser_size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Brush size is progress plus 15, so progress 0 gives 15 and progress 20 gives 35.
                eraserView.setBrushSize(i + 15);
                eraserView.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Created last in Init, after both seek bar listeners are set, which only reach eraserView
        // once a bar is moved.
        eraserView = new EraserView(context, bitmap, px);
        eraserviewLayout.addView(eraserView);
        eraserviewLayout.setOnClickListener(null);
        eraserviewLayout.setOnTouchListener(null);
    }

    /**
     * Returns null when the file cannot be opened or decoded.
     */
    private Bitmap loadImageFromStorage(String path) {

        Bitmap b = null;
        try {
            File f = new File(path);
            FileInputStream in = new FileInputStream(f);
            b = BitmapFactory.decodeStream(in);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return b;
    }

    /**
     * Saves the eraser layout, captured on the UI thread, as PNG at quality 100 on a worker thread,
     * and returns the saved path or null.
     */
    private class SaveFilesTask extends AsyncTask<Bitmap, Void, String> {

        public SaveFilesTask() {

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows a progress dialog that onPostExecute dismisses on both success and failure.
            Utils.progressDialog(getActivity());
        }

        @Override
        protected String doInBackground(Bitmap... params) {
            try {
                Bitmap bitmap = params[0];
                // A failed capture yields null, which onPostExecute reports as a failed save.
                if (bitmap == null) {
                    return null;
                }
                return Utils.savePicture(getActivity(), bitmap, file_name, 100, "png");
            } catch (Exception e) {
                Debug.printStackTrace(getActivity(), "SaveFilesTask", e);
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            Utils.progressDialogDismiss();

            // On a null or empty result the dialog closes, the user is told, and stays on this
            // screen.
            if ((result == null) || (result.length() == 0)) {
                Toast.makeText(getActivity(), R.string.failed_to_save, Toast.LENGTH_SHORT).show();
            } else {
                try {
                    // The saved path goes to EditImage under the same image_uri key this screen
                    // reads, and finish() takes this screen off the back stack.
                    Intent intent = new Intent(getApplicationContext(), EditImage.class);
                    intent.putExtra("image_uri", result);
                    startActivity(intent);
                    finish();

                } catch (Exception e) {
                    Toast.makeText(getActivity(), R.string.failed_to_save, Toast.LENGTH_SHORT).show();
                    Debug.PrintException(e);
                }
            }
        }
    }

}
