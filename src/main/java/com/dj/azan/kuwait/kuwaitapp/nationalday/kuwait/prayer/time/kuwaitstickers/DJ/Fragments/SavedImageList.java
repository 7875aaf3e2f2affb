/*
 * Shows the saved PNG images as a two-column grid and maps per-item actions to a pager, sharing or
 * deletion. Creating the view starts GetingFile, which clears the static fileList on the UI
 * thread, fills it by a recursive scan of ChangeConstants.Dir_saved_path on a worker thread, then
 * calls setRecycleView back on the UI thread to build a fresh adapter from it. CliclItems turns a
 * position string and a type code into an action, and a successful delete reruns the whole scan.
 * Nearly every field and method is static, so all instances share one grid, context and list, and
 * onCreateView must run before any static method touches them.
 */
package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.Fragments;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.ImagePager;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.ChangeConstants;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Debug;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Utils;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.R;

import java.io.File;
import java.util.ArrayList;

public class SavedImageList extends BaseFragment {

    /**
     * Set to this class's name in onCreateView and used only as the log tag.
     */
    public static String TAG;
    /**
     * Holds the hosting activity, refreshed on every onCreateView; toasts, intents, the layout
     * manager and preferences all use it.
     */
    public static Context context;
    public static TextView txt_nomedia;
    /**
     * The last grid child found under a single tap, with its adapter position and path in the two
     * fields below; outside the touch listener only the path is read, and only for logging in
     * CliclItems.
     */
    static View ChildView1IF;
    static int rvimPositionIF;
    static String singleimgpathIF;
    /**
     * Record the type and position string of the latest CliclItems call.
     */
    static int DownloandType;
    static String positionImgpath;
    static ADPimageF aDPimageF;
    public static RecyclerView recyclerViewIF;
    /**
     * Null until the first scan finishes.
     */
    static RecyclerView.OnItemTouchListener touchListenerIF;
    /**
     * Cleared and refilled by every rescan, partly on a worker thread, so taps read the adapter's
     * copy, which changes only when the scan is done.
     */
    public static ArrayList<String> fileList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.image_list, container, false);
        TAG = getClass().getName();
        context = getActivity();

        recyclerViewIF = view.findViewById(R.id.recycler_view);
        txt_nomedia = view.findViewById(R.id.txt_nomedia);

        // The scan finishes asynchronously, so the returned view shows no items until
        // onPostExecute builds the adapter.
        GetingFile();

        return view;
    }

    private static void GetingFile() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                // Clearing here, on the UI thread before the worker starts, keeps a rescan from
                // appending to the previous results and listing files twice.
                fileList.clear();

            }

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    getfile(new File(ChangeConstants.Dir_saved_path));
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                Debug.e(TAG, "fileList@@@@" + fileList);
                // Runs on the UI thread, so touching the views here is allowed.
                setRecycleView();

            }
        }.execute();

    }

    /**
     * A new layout manager, adapter and touch listener are installed on every scan; the previous
     * scan's touch listener is removed first.
     */
    private static void setRecycleView() {
        // An empty scan, including a missing folder, shows the no-media text; the grid is still
        // rebuilt with an empty adapter.
        if (fileList.size() == 0) {
            txt_nomedia.setVisibility(View.VISIBLE);
        } else {
            txt_nomedia.setVisibility(View.GONE);
        }
        recyclerViewIF.setLayoutManager(new GridLayoutManager(context, 2));

        aDPimageF = new ADPimageF(context);
        aDPimageF.addAll(fileList);
        recyclerViewIF.setAdapter(aDPimageF);

        recyclerViewIF.removeOnItemTouchListener(touchListenerIF);
        // The listener never consumes touches; it only records which item a completed single tap
        // landed on.
        recyclerViewIF.addOnItemTouchListener(touchListenerIF = new RecyclerView.OnItemTouchListener() {
            GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onSingleTapUp(MotionEvent motionEvent) {

                    return true;
                }

            });

            @Override
            public boolean onInterceptTouchEvent(RecyclerView Recyclerview, MotionEvent motionEvent) {

                ChildView1IF = Recyclerview.findChildViewUnder(motionEvent.getX(), motionEvent.getY());

                // The detector reports true when onSingleTapUp fires, so the item is recorded on a
                // tap's release rather than on presses or drags.
                if (ChildView1IF != null && gestureDetector.onTouchEvent(motionEvent)) {
                    rvimPositionIF = Recyclerview.getChildAdapterPosition(ChildView1IF);
                    singleimgpathIF = aDPimageF.list.get(rvimPositionIF);
                }
                // Returning false lets the touch reach the item's own views and scrolling as
                // usual.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView Recyclerview, MotionEvent motionEvent) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {
            }
        });
    }


    /**
     * Walks dir depth-first, recursing into subfolders, and appends to the shared fileList the
     * absolute path of each file whose name ends in ".png" and contains "DJ_Kuwait"; the match is
     * case-sensitive, so "DJ_Kuwait_3.png" is added but "DJ_Kuwait_3.PNG" is not. A null listing
     * (not a directory or unreadable) or an empty one adds nothing. It never clears the list, and
     * it returns that same shared list, not a fresh one.
     */
    public static ArrayList<String> getfile(File dir) {

        File listFile[] = dir.listFiles();

        if (listFile != null && listFile.length > 0) {
            for (int i = 0; i < listFile.length; i++) {
                if (listFile[i].isDirectory()) {
                    getfile(listFile[i]);
                } else {
                    if (listFile[i].getName().endsWith(".png") && listFile[i].getName().contains("DJ_Kuwait")) {
                        fileList.add(listFile[i].getAbsolutePath());
                    }
                }
            }
        }

        return fileList;
    }

    /**
     * The type selects the action: 1 opens the pager, 2 shares, 4 deletes, each on the grid's
     * entry at the position argument.
     */
    public static void CliclItems(String position, int type) {
        Debug.e(TAG, "CLICK singleimgpathIF-------->" + singleimgpathIF);
        Debug.e(TAG, "CLICK position-------->" + position);
        Debug.e(TAG, "CLICK type-------->" + type);

        positionImgpath = position;
        DownloandType = type;

        // Any other type, including 3, does nothing beyond the logging and the two stores above.
        if (DownloandType == 1) {
            Intent intent = new Intent(context, ImagePager.class);
            // The pager gets its own ArrayList copy, so later rescans don't alter it;
            // Integer.parseInt throws NumberFormatException if position isn't a decimal integer.
            intent.putExtra("imagepager", new ArrayList<>(aDPimageF.list));
            intent.putExtra("currentPos", Integer.parseInt(position));
            intent.putExtra("tabtype", 2);
            context.startActivity(intent);

        } else if (DownloandType == 2) {
            // Position indexes the current adapter list; an index outside it throws
            // IndexOutOfBoundsException.
            ShareImage(aDPimageF.list.get(Integer.parseInt(position)));
        } else if (DownloandType == 4) {
            DeleteImage(aDPimageF.list.get(Integer.parseInt(position)));
        }

    }

    public static void DeleteImage(String path) {

        File fdelete = new File(path);
        // File.delete returns false when the file is missing or can't be removed; only a true
        // result triggers the rescan that drops the entry from the grid.
        if (fdelete.delete()) {
            Toast.makeText(context, "Successfully Deleted.", Toast.LENGTH_SHORT).show();
            GetingFile();
        } else {
            Toast.makeText(context, "Something Went Wrong!", Toast.LENGTH_SHORT).show();
        }
    }

    public static void ShareImage(String path) {

        ChangeConstants.ShareImage(context, path);
    }


    @Override
    public void onPause() {
        super.onPause();

        // Clearing the flag on pause means onResume rescans only if 1 was stored under this key
        // after the pause.
        Utils.setPref(context, "REFRESH_FOLDER_LIST", 0);

    }

    @Override
    public void onResume() {
        super.onResume();

        if (Utils.getPref(context, "REFRESH_FOLDER_LIST", 0) == 1) {
            GetingFile();
            Utils.setPref(context, "REFRESH_FOLDER_LIST", 0);
        }
    }


}
