/*
 * Shows a swipeable pager over the image paths or URLs passed in the imagepager extra, starting at
 * the currentPos index. tabtype picks the buttons: 2 shows delete and hides save, any other value
 * shows save and hides delete. For tabtype 1, share and status first download the image with
 * DownloadImage, which hands the bitmap to storeImage. storeImage saves it as a PNG and then
 * shares it or opens the status dialog; on other tabs those buttons act on the path directly.
 * Imagepath and positionPager hold the page shown and are updated on page selection and after a
 * delete. DownloandType is set before each download and read by storeImage when it finishes.
 */
package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.ChangeConstants;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Debug;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.PinchZoom.ImageMatrixTouchHandler;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Utils;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.R;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

public class ImagePager extends Localbase implements View.OnClickListener {

    LinearLayout ll_status, ll_delete, ll_share, ll_save;
    ImgPagerAdp mImgPagerAdp;
    /**
     * Currentpos is the starting index from the intent, defaulting to 0; tabtype defaults to 1 and
     * decides which buttons show and whether share and status download first.
     */
    int Currentpos, tabtype;
    /**
     * Set by onClick just before a download starts and read by storeImage when it ends: 1 shares
     * the saved file, 2 only saves, 3 sends it to the status dialog.
     */
    int DownloandType;
    String filename;
    String flagdelete = "NO";
    /**
     * Index of the page shown; together with Imagepath it is what the action buttons act on.
     */
    int positionPager;
    ArrayList<String> imglist;
    String Imagepath;
    private AlertDialog materialDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.imagepager);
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
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            imglist = extras.getStringArrayList("imagepager");
            Intent ii = getIntent();
            Currentpos = ii.getIntExtra("currentPos", 0);
            tabtype = ii.getIntExtra("tabtype", 1);
        } else {
            finish();
        }
        ((TextView) findViewById(R.id.header_name)).setText("Status");
        LinearLayout ll_back = (LinearLayout) findViewById(R.id.ll_back);
        LinearLayout ll_next = (LinearLayout) findViewById(R.id.ll_next);
        ll_next.setVisibility(View.INVISIBLE);
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        Debug.e(TAG, "---tabtype---" + tabtype);
        Debug.e(TAG, "---currentPos---" + Currentpos);
        Debug.e(TAG, "---imglist---" + imglist);
        // Set directly because the page-change listener is attached only after setCurrentItem, so
        // the starting page never reaches onPageSelected.
        Imagepath = imglist.get(Currentpos);
        positionPager = Currentpos;
        mImgPagerAdp = new ImgPagerAdp(this);
        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(mImgPagerAdp);
        viewPager.setCurrentItem(Currentpos);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                AHome.adcount++;
                Imagepath = imglist.get(position);
                positionPager = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        ll_delete = (LinearLayout) findViewById(R.id.ll_delete);
        ll_share = (LinearLayout) findViewById(R.id.ll_share);
        ll_save = (LinearLayout) findViewById(R.id.ll_save);
        ll_status = (LinearLayout) findViewById(R.id.ll_status);

        ll_delete.setOnClickListener(ImagePager.this);
        ll_share.setOnClickListener(ImagePager.this);
        ll_save.setOnClickListener(ImagePager.this);
        ll_status.setOnClickListener(ImagePager.this);


        // tabtype 2 shows delete in place of save; any other value shows save and hides delete.
        if (tabtype == 2) {
            Debug.e(TAG, "---tabtype-IN--" + tabtype);
            ll_save.setVisibility(View.GONE);
            ll_delete.setVisibility(View.VISIBLE);
        } else {
            Debug.e(TAG, "---tabtype OUT---" + tabtype);
            ll_save.setVisibility(View.VISIBLE);
            ll_delete.setVisibility(View.GONE);
        }

    }

    private void storeImage(final Bitmap image) {
        // The name is seconds since the epoch, so two saves within the same second produce the
        // same name.
        filename = "DJ_Kuwait_" + System.currentTimeMillis() / 1000;
        // A save that fails is reported, and nothing is shared.
        if (Utils.savePicture(getActivity(), image, filename, 100, "png") == null) {
            Toast.makeText(getApplicationContext(), R.string.failed_to_save, Toast.LENGTH_SHORT).show();
            return;
        }

        // A DownloandType other than 1, 2 or 3 still saves the file but shows no toast and shares
        // nothing.
        if (DownloandType == 1) {
            Toast.makeText(getApplicationContext(), "Download completed.", Toast.LENGTH_SHORT).show();
            // The shared path is rebuilt from ChangeConstants.Dir_saved_path, filename and .png
            // rather than taken from savePicture's return value.
            ShareImage(ChangeConstants.Dir_saved_path + filename + ".png");
        } else if (DownloandType == 2) {
            Toast.makeText(getApplicationContext(), "Successfully Saved.", Toast.LENGTH_SHORT).show();
        } else if (DownloandType == 3) {
            Toast.makeText(getApplicationContext(), "Download completed.", Toast.LENGTH_SHORT).show();
            StatusW(ChangeConstants.Dir_saved_path + filename + ".png");
        }
    }

    private void StatusW(String path) {
        ChangeConstants.shareImageDialog(getActivity(), path, "com.whatsapp");
    }

    private void ShareImage(String path) {
        ChangeConstants.ShareImage(getActivity(), path);
    }

    @Override
    public void onClick(View view) {
        AHome.adcount++;
        // The delete dialog gets positionPager, the page shown at the moment of the tap.
        switch (view.getId()) {
            case R.id.ll_delete:
                ShoeDeleteDialog(positionPager);
                break;
            case R.id.ll_save:
                // Save always downloads from Imagepath, whatever the tabtype; the button is only
                // visible when tabtype is not 2.
                DownloandType = 2;
                DownlaondImage();
                break;
            case R.id.ll_share:
                // On tabtype 1 the image is downloaded and saved first, then shared from the saved
                // copy; on other tabs Imagepath is shared as it stands.
                if (tabtype == 1) {
                    DownloandType = 1;
                    DownlaondImage();

                } else {
                    ShareImage(Imagepath);
                }
                break;
            case R.id.ll_status:
                // DownloandType is set even when no download follows; the status dialog then gets
                // Imagepath directly.
                DownloandType = 3;
                if (tabtype == 1) {
                    DownlaondImage();
                } else {
                    StatusW(Imagepath);
                }
                break;

        }
    }

    private void DownlaondImage() {
        // Without a connection only a toast appears, and DownloandType keeps the value just set.
        if (Utils.isInternetConnected(getActivity())) {
            new DownloadImage().execute(Imagepath);
        } else {
            Toast.makeText(getApplicationContext(), "Please Connect the Internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Pages are built from imglist on demand, so the adapter follows the list's current contents
     * and size.
     */
    class ImgPagerAdp extends PagerAdapter {
        Context mContext;
        LayoutInflater mLayoutInflater;

        public ImgPagerAdp(Context context) {
            mContext = context;
            mLayoutInflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return imglist.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Both this and destroyItem cast the page object to LinearLayout, so the root of
            // pager_list_item must be a LinearLayout.
            return view == ((LinearLayout) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View itemView = mLayoutInflater.inflate(R.layout.pager_list_item, container, false);
            ImageView imageView = (ImageView) itemView.findViewById(R.id.imageView);

            // Glide loads whatever string the list holds, a local path or a URL alike.
            Glide.with(mContext)
                    .load(imglist.get(position))
                    .into(imageView);

            // Each page gets a new ImageMatrixTouchHandler instance on its ImageView.
            imageView.setOnTouchListener(new ImageMatrixTouchHandler(getActivity()));
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((LinearLayout) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged rebuild every page, so pages move to their
            // new indexes after a delete.
            return POSITION_NONE;
        }
    }

    private class DownloadImage extends AsyncTask<String, Void, Bitmap> {

        private String TAG = "DownloadImage";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Utils.progressDialog(getActivity());
        }

        private Bitmap downloadImageBitmap(String sUrl) {
            Bitmap bitmap = null;
            try {
                // Any failure, in opening the URL or in decoding, is logged and yields a null
                // bitmap.
                InputStream inputStream = new URL(sUrl).openStream();
                bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
            } catch (Exception e) {
                Log.d(TAG, "Exception 1, Something went wrong!");
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            // Only the first parameter is used; DownlaondImage passes exactly one, the current
            // Imagepath.
            return downloadImageBitmap(params[0]);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // The bitmap is null after a failed download: nothing is stored then.
            if (result != null)
                storeImage(result);
            // storeImage has already run on the UI thread at this point, so the dialog stays up
            // through the file write.
            Utils.progressDialogDismiss();

        }
    }

    private void Deleting(int pos) {
        File file = new File(imglist.get(pos));
        // Only a successful delete touches the preference, the list or the pager; a failed one
        // shows nothing.
        if (file.delete()) {
            Utils.setPref(getActivity(), "REFRESH_FOLDER_LIST", 1);
            Toast.makeText(getActivity(), "Successfully Deleted.", Toast.LENGTH_SHORT).show();
            // Example: deleting index 1 of three items moves the old index 2 to index 1, and
            // positionPager stays 1, matching the page now shown.
            imglist.remove(pos);
            mImgPagerAdp.notifyDataSetChanged();
            // The next image now stands at pos, and no page-selected call reports it.
            if (pos < imglist.size())
                Imagepath = imglist.get(pos);
            // Deleting the last image closes the screen.
            if (imglist.size() == 0) {
                onBackPressed();
            }
        }
    }

    /**
     * Closes any earlier dialog and clears materialDialog, so only one delete dialog is held at a
     * time; errors are logged and ignored.
     */
    private void dismissAlertDialog() {
        try {
            if (materialDialog != null) {
                if (materialDialog.isShowing()) {
                    materialDialog.dismiss();
                }
                materialDialog.cancel();
                materialDialog = null;
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    private void ShoeDeleteDialog(final int pos) {
        try {
            // Runs first, so a second tap on delete replaces the earlier dialog rather than
            // stacking a new one on it.
            dismissAlertDialog();

            AlertDialog.Builder materialDialogBuilder = new AlertDialog.Builder(Utils.GetDialogContext(getActivity()));
            materialDialogBuilder.setTitle("Delete");
            materialDialogBuilder.setCancelable(true);
            // pos is captured when the dialog is built, not read again when Yes is pressed.
            materialDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        Deleting(pos);
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                }
            });
            materialDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                }
            });

            materialDialog = materialDialogBuilder.create();
            materialDialog.show();

            // getButton is called after show(), once the dialog has created its buttons.
            materialDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.lite_colorPrimary));
            materialDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));

        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }
}
