/*
 * Lists a fixed set of remote images in a two-column grid and lets the user open one in
 * ImagePager, download it, or download and share it. State lives in static fields, so ADPimage and
 * the download task reach it without a reference to the fragment. onCreateView sets context and
 * imageUrls, a row tap or button sets singleimgpath, and CliclItems sets DownloandType. A download
 * runs in DownloadImage, which hands the bitmap to storeImage to save it and then show a message
 * or share the file, depending on DownloandType. CliclItems needs onCreateView to have run first,
 * or context is null.
 */
package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.Fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.ImagePager;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.ChangeConstants;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Debug;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Utils;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.R;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

public class ImageList extends BaseFragment {

    /**
     * Static, so it outlives the fragment; onCreateView clears and refills it, and CliclItems
     * passes the whole list to the pager.
     */
    public static ArrayList<String> imageUrls = new ArrayList<String>();
    ADPimage aDPimage;
    /**
     * Set to the hosting activity; DownloadImage casts it to Activity for its progress dialog.
     */
    public static Context context;
    public static String TAG;

    public static String filename;

    /**
     * The last action code given to CliclItems; storeImage reads it after the download to decide
     * what to do with the saved file.
     */
    static int DownloandType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.image_list, container, false);

        TAG = getClass().getName();
        context = getActivity();

        // Clearing first keeps a recreated view from adding the same URLs a second time.
        imageUrls.clear();
        // a runs from 0 through 124 inclusive, giving 125 URLs that differ only by the index; e.g.
        // a = 7 gives a name ending in "(7).jpg".
        for (int a = 0; a <= 124; a++) {
            imageUrls.add("http://images.example/KGF/kuwait/k%20(" + a + ").jpg");
        }

        RecyclerView recycler_view = (RecyclerView) view.findViewById(R.id.recycler_view);
        // Two images per row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        recycler_view.setLayoutManager(mLayoutManager);
        recycler_view.setAdapter(aDPimage = new ADPimage(getActivity()));
        aDPimage.addAll(imageUrls);

        // Remembers the path of the tapped item for the share/download actions
        recycler_view.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // Returning true from onSingleTapUp makes the detector report a completed single tap,
            // so the path below is recorded when the finger lifts, not on every touch event.
            GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent motionEvent) {
                    return true;
                }
            });


            @Override
            public boolean onInterceptTouchEvent(RecyclerView Recyclerview, MotionEvent motionEvent) {
                ChildView1 = Recyclerview.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                if (ChildView1 != null && gestureDetector.onTouchEvent(motionEvent)) {
                    // This can be NO_POSITION while the layout is changing, and imageUrls.get
                    // would then throw.
                    rvimPosition1 = Recyclerview.getChildAdapterPosition(ChildView1);
                    singleimgpath = imageUrls.get(rvimPosition1);
                }

                // Returning false never claims the touch, so the row's own click listeners in
                // ADPimage still get the tap.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView Recyclerview, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });

        return view;
    }

    /**
     * The position string from the last CliclItems call.
     */
    static String positionImgpath;
    public static String singleimgpath;
    View ChildView1;
    int rvimPosition1;

    /**
     * type 1 opens the pager at pos. Any other type downloads singleimgpath, which the caller sets
     * to the image of the row whose button was pressed.
     */
    public static void CliclItems(String pos, int type) {
        Debug.e(TAG, "CLICK singleimgpath-------->" + singleimgpath);
        Debug.e(TAG, "CLICK position-------->" + pos);
        Debug.e(TAG, "CLICK type-------->" + type);

        positionImgpath = pos;
        DownloandType = type;

        // pos is the row index as a string; e.g. "5" is parsed to 5 as the pager's starting item.
        if (type == 1) {

            Intent icPager = new Intent(context, ImagePager.class);
            // The pager gets all 125 URLs, so it can page through every image, not just the tapped
            // one.
            icPager.putExtra("imagepager", imageUrls);
            icPager.putExtra("currentPos", Integer.parseInt(pos));
            icPager.putExtra("tabtype", 1);
            context.startActivity(icPager);

        } else {
            // With no connection nothing starts, but DownloandType still keeps the new code.
            if (Utils.isInternetConnected(context))
                new DownloadImage().execute(singleimgpath);
            else {
                Toast.makeText(context, "Please Connect the Internet.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public static void storeImage(Bitmap image) {
        // The name is a fixed prefix plus the current time in whole seconds; e.g. 1700000123456 ms
        // gives the suffix 1700000123, so two saves in the same second get the same name.
        filename = "DJ_Kuwait_" + System.currentTimeMillis() / 1000;
        // A save that fails is reported, and nothing is shared.
        if (Utils.savePicture(context, image, filename, 100, "png") == null) {
            Toast.makeText(context, R.string.failed_to_save, Toast.LENGTH_SHORT).show();
            return;
        }

        // Codes 1 and 3 only announce the download. Code 2 also shares a path rebuilt from
        // Dir_saved_path, the name and ".png", which has to match where savePicture wrote the
        // file.
        if (DownloandType == 1) {
            Toast.makeText(context, "Download completed.", Toast.LENGTH_SHORT).show();
        } else if (DownloandType == 2) {
            Toast.makeText(context, "Successfully Saved.", Toast.LENGTH_SHORT).show();
            ChangeConstants.ShareImage(context, ChangeConstants.Dir_saved_path + filename + ".png");
        } else if (DownloandType == 3) {
            Toast.makeText(context, "Download completed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A static nested class holds no fragment reference, so this task reaches everything through
     * ImageList's static fields.
     */
    public static class DownloadImage extends AsyncTask<String, Void, Bitmap> {
        private String TAG = "DownloadImage";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is dismissed in onPostExecute whether or not the download worked.
            Utils.progressDialog((Activity) context);

        }

        @Override
        protected Bitmap doInBackground(String... urls) {
            // Only the first URL is used; CliclItems passes exactly one.
            String imageURL = urls[0];
            Bitmap bitmap = null;
            try {
                // This runs off the main thread. decodeStream returns null for data it cannot
                // decode, and that null is treated like a failed download.
                InputStream input = new URL(imageURL).openStream();
                bitmap = BitmapFactory.decodeStream(input);

                input.close();

            } catch (Exception e) {
                // Any network or decoding error leaves bitmap null.
                Log.d(TAG, "Exception 1, Something went wrong!");
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
            Debug.e(TAG, "values--" + values);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // The bitmap is null after a failed download: nothing is stored then.
            if (result != null)
                storeImage(result);
            // Runs whether or not a bitmap arrived.
            Utils.progressDialogDismiss();
        }

    }
}
