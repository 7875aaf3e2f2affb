/*
 * Loads the image whose path arrives as image_uri into a crop view and lets the user switch the
 * frame between free and five fixed ratios, starting square. onCreate reads the path, then
 * initView wires the buttons and calls displayImage. displayImage has the media scanner produce a
 * content Uri and loads that Uri into the crop view on the UI thread. On done, a background task
 * writes the crop as a PNG in app-private storage, starts EditImage with that file's path under
 * image_uri, and then closes this screen. The click handler, the task and getCropBitmap share the
 * crop view and croppedFile.
 */
package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Debug;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Utils;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.R;
import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.callback.LoadCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CropSquare extends Localbase {
    private LinearLayout btn_done;
    private CropImageView cropImageView;
    private LinearLayout crop_11_b;
    private LinearLayout crop_169_b;
    private LinearLayout crop_34_b;
    private LinearLayout crop_43_b;
    private LinearLayout crop_916_b;
    /**
     * The background task assigns a fresh file just before getCropBitmap writes to it.
     */
    File croppedFile;
    private LinearLayout free_crop_b;
    private LinearLayout ll_back;
    private String file_path;
    String TAG  =  getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crop_square);
        // finish only schedules closing, so onCreate still runs initView. With a null path,
        // displayImage then fails inside its try and shows the load-failure toast.
        getIntentData();
        initView();
    }

    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("image_uri")) {
            this.file_path = bundle.getString("image_uri");
            Debug.e(TAG, "file_path:" + this.file_path);
        }
        if (this.file_path == null || this.file_path.length() == 0) {
            Debug.e(TAG, "finish!!!");
            finish();
        }
    }

    private void initView() {
        this.btn_done = (LinearLayout) findViewById(R.id.btn_done);
        this.btn_done.setOnClickListener(this.mOnClickListener);
        this.cropImageView = (CropImageView) findViewById(R.id.cropimageview);
        // Square is the starting frame, the same mode the 1:1 button selects.
        this.cropImageView.setCropMode(CropImageView.CropMode.SQUARE);
        this.cropImageView.setHandleShowMode(CropImageView.ShowMode.SHOW_ALWAYS);
        this.cropImageView.setGuideShowMode(CropImageView.ShowMode.SHOW_ON_TOUCH);
        this.cropImageView.setFrameColor(ContextCompat.getColor(getActivity(), R.color.frame));
        this.cropImageView.setHandleColor(ContextCompat.getColor(getActivity(), R.color.handle));
        this.cropImageView.setGuideColor(ContextCompat.getColor(getActivity(), R.color.guide));
        this.free_crop_b = (LinearLayout) findViewById(R.id.free_crop_btn);
        this.crop_11_b = (LinearLayout) findViewById(R.id.crop_11_btn);
        this.crop_43_b = (LinearLayout) findViewById(R.id.crop_43_btn);
        this.crop_169_b = (LinearLayout) findViewById(R.id.crop_169_btn);
        this.crop_34_b = (LinearLayout) findViewById(R.id.crop_34_btn);
        this.crop_916_b = (LinearLayout) findViewById(R.id.crop_916_btn);
        this.ll_back = (LinearLayout) findViewById(R.id.ll_back);
        this.free_crop_b.setOnClickListener(this.mOnClickListener);
        this.crop_11_b.setOnClickListener(this.mOnClickListener);
        this.crop_43_b.setOnClickListener(this.mOnClickListener);
        this.crop_169_b.setOnClickListener(this.mOnClickListener);
        this.crop_34_b.setOnClickListener(this.mOnClickListener);
        this.crop_916_b.setOnClickListener(this.mOnClickListener);
        this.ll_back.setOnClickListener(this.mOnClickListener);
        displayImage();
    }

    /**
     * One listener serves all eight buttons and tells them apart by comparing the tapped view with
     * each field; any other view does nothing.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == CropSquare.this.btn_done) {
                try {
                    // Cropping, the file write and starting EditImage all happen in
                    // doInBackground, off the UI thread.
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected void onPreExecute() {
                            super.onPreExecute();
                        }

                        @Override
                        protected Void doInBackground(Void... voids) {
                            try {
                                // The name uses whole seconds; for example, 12345678 ms gives
                                // cropped_12345.png. Two saves within the same second therefore
                                // write to the same file.
                                CropSquare.this.croppedFile = new File(CropSquare.this.getFilesDir(), "cropped_" + (System.currentTimeMillis() / 1000) + ".png");
                                Intent photoActivity = new Intent(CropSquare.this.getApplicationContext(), EditImage.class);
                                photoActivity.putExtra("image_uri", CropSquare.this.getCropBitmap());
                                CropSquare.this.startActivity(photoActivity);
                                return null;
                            } catch (Exception e) {
                                Debug.printStackTrace(CropSquare.this.getActivity(),"cropped_", e);
                                // Cancelled, the task skips onPostExecute, so this screen stays
                                // open with the crop.
                                cancel(false);
                                return null;
                            }
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            // Reached only when the task was not cancelled, so the screen closes
                            // only after EditImage has been started.
                            super.onPostExecute(aVoid);
                            CropSquare.this.finish();
                        }
                    }.execute();
                } catch (Exception e) {
                    // Covers failures in building or starting the task; errors inside
                    // doInBackground are handled there.
                    Debug.printStackTrace(CropSquare.this.getActivity(),"cropped_", e);
                }
            } else if (view == CropSquare.this.ll_back) {
                // Delegates to the normal back handling, so this button behaves like the system
                // back key.
                CropSquare.this.onBackPressed();
            } else if (view == CropSquare.this.free_crop_b) {
                // Each ratio button only changes the frame mode; the loaded image is kept and the
                // errors are only logged.
                try {
                    CropSquare.this.cropImageView.setCropMode(CropImageView.CropMode.FREE);
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            } else if (view == CropSquare.this.crop_11_b) {
                try {
                    CropSquare.this.cropImageView.setCropMode(CropImageView.CropMode.SQUARE);
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            } else if (view == CropSquare.this.crop_43_b) {
                try {
                    CropSquare.this.cropImageView.setCropMode(CropImageView.CropMode.RATIO_4_3);
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            } else if (view == CropSquare.this.crop_169_b) {
                try {
                    CropSquare.this.cropImageView.setCropMode(CropImageView.CropMode.RATIO_16_9);
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            } else if (view == CropSquare.this.crop_34_b) {
                try {
                    CropSquare.this.cropImageView.setCropMode(CropImageView.CropMode.RATIO_3_4);
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            } else if (view == CropSquare.this.crop_916_b) {
                try {
                    CropSquare.this.cropImageView.setCropMode(CropImageView.CropMode.RATIO_9_16);
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            }
        }
    };


    private String getCropBitmap() {
        // Called from the background task, so the crop view is read off the UI thread at the
        // frame's current position.
        Bitmap cb = this.cropImageView.getCroppedBitmap();
        try {
            // When the file cannot be written only the stack trace is printed and the path is still
            // returned, so EditImage may receive a path to a file that was never written.
            FileOutputStream out = new FileOutputStream(this.croppedFile);
            // PNG is lossless, so the encoder ignores the quality value 100.
            cb.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Runs after the stream is closed, so it sees the finished file.
        Utils.refreshdeleteGallery(getActivity(), this.croppedFile);
        Debug.e(TAG, "crop_path:" + this.croppedFile.getAbsolutePath());
        return this.croppedFile.getAbsolutePath();
    }

    private void displayImage() {
        Debug.e(TAG, "file_path:" + this.file_path);
        try {
            File imagefile = new File(this.file_path);
            // An empty path, a folder or a missing file skips loading with no message.
            if (imagefile.isFile()) {
                // Scan the file first so a content Uri is available for loading into the crop view
                MediaScannerConnection.scanFile(getActivity(), new String[]{imagefile.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(final String path, final Uri sourceUri) {
                        // The scanner passes a null Uri when it cannot add the file; in that case
                        // the crop view stays empty and no message is shown.
                        if (sourceUri != null) {
                            try {
                                // The scan callback does not arrive on the UI thread, so the load
                                // is posted to it.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Debug.e(TAG, "picUri : " + String.valueOf(sourceUri));
                                        try {
                                            // Loading runs asynchronously; only the error callback
                                            // reports to the user, and success needs no action.
                                            cropImageView.startLoad(sourceUri, new LoadCallback() {
                                                @Override
                                                public void onSuccess() {
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    Toast.makeText(getActivity(), CropSquare.this.getString(R.string.Fail_to_load_image), Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                        } catch (Exception e) {
                                            Debug.printStackTrace(getActivity(), TAG, e);
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                Debug.printStackTrace(getActivity(), TAG, e);
                                Toast.makeText(getActivity(), CropSquare.this.getString(R.string.Fail_to_load_image), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Also catches a null file_path, since new File(null) throws, and shows the same
            // failure toast.
            Debug.printStackTrace(getActivity(), TAG, e);
            Toast.makeText(getActivity(), getString(R.string.Fail_to_load_image), Toast.LENGTH_SHORT).show();
        }
    }
}
