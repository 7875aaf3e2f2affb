package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ;
import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.ADP.ADPFrames;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Debug;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Utils;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.R;

import java.io.File;
import java.util.ArrayList;

public class Sticker extends Localbase {
    String singleimgpath;
    RecyclerView recyclerView_1;
    RecyclerView.LayoutManager rvm_1;
    ADPFrames adapter1;
    int rvimPosition1;
    View ChildView1;
    private String Rootfolder;
    String rootPath;
    private ArrayList<FrameLayout> frm_Category_List = new ArrayList<>();
    private ArrayList<TextView> txt_Category_List = new ArrayList<>();
    private ArrayList<ImageView> img_Category_List = new ArrayList<>();
    String FlagDataType = ".data";
    int DirectorySize;

    private ArrayList<File> fileListsticker = new ArrayList<>();
    private ArrayList<String> TempDirList = new ArrayList<>();
    private ArrayList<String> stickerData = new ArrayList<>();

    ArrayList<String> directoryName = new ArrayList<>();
    ArrayList<String> thumbList = new ArrayList<>();

    private void InitRecycle() {
        recyclerView_1 = (RecyclerView) findViewById(R.id.recyclerView_1);
        rvm_1 = new GridLayoutManager(getActivity(), 3);
        recyclerView_1.setLayoutManager(rvm_1);
        adapter1 = new ADPFrames(getActivity(),FlagDataType);
        recyclerView_1.setAdapter(adapter1);

        recyclerView_1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // onSingleTapUp returns true, so the detector reports true only when a single tap is
            // lifted. Scrolls and drags therefore never count as a selection.
            GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent motionEvent) {
                    return true;
                }
            });

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView Recyclerview, @NonNull MotionEvent motionEvent) {
                // The child under the touch is stored in a field on every touch event, not just on
                // taps.
                ChildView1 = Recyclerview.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                if (ChildView1 != null && gestureDetector.onTouchEvent(motionEvent)) {
                    // The adapter position is used as an index into stickerData. This relies on
                    // the adapter having been filled from stickerData in the same order, as
                    // recycleImgList1 does.
                    rvimPosition1 = Recyclerview.getChildAdapterPosition(ChildView1);
                    Debug.e(TAG, "rvimPosition1-------->" + rvimPosition1);

                    Debug.e(TAG, "IMG PATH -------->" + stickerData.get(rvimPosition1));
                    singleimgpath = stickerData.get(rvimPosition1);
                    Debug.e(TAG, "singleimgpath-------->" + singleimgpath);

                    try {
                        // STICKER_TYPE defaults to "STICKER", which opens the sticker dialog. Any
                        // other value hands the path back to the caller as "emoji_path" with
                        // RESULT_OK and closes this screen.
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
                // Always returns false, so the RecyclerView and its children still receive the
                // touch stream and scrolling keeps working after a tap.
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


    private void recycleImgList1() {
        adapter1.addAll(stickerData);
    }

    private void CheckDownloandBUtton() {
        rootPath = "/data/user/0/com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers/cache/" + Rootfolder;
        File directory = new File(rootPath);
        fileListsticker.clear();
        // DirectorySize and TempDirList are refreshed here, before CheckForNextDownloadLink starts
        // at index 0.
        DirectorySize = getDirectorySize(directory);
        CheckForNextDownloadLink(0);
    }

    // Counts the subdirectories of p_File, keeping their names in TempDirList
    public int getDirectorySize(File p_File) {
        // The list is cleared first, so a repeated call never accumulates names from earlier
        // scans.
        TempDirList.clear();
        // listFiles gives null for a missing path or a plain file. Both cases yield a size of 0.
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
     * i must be a valid index into frm_Category_List and txt_Category_List. Example: "01_animals"
     * is shown as "Animals". A name without "_" leaves the label's text unchanged.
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

    private void setThumbImageforCategory(final int i) {
        // Without a thumbnail at i, the ImageView keeps whatever it already shows.
        if (thumbList.size() > i) {
            ((RequestBuilder) Glide.with(getActivity())
                    .load(thumbList.get(i))
                    .override(85, 85)
                    .placeholder(R.drawable.btn_dowload_list)
                    .error(R.drawable.btn_dowload_list))
                    .into(img_Category_List.get(i));
        }
    }
}
