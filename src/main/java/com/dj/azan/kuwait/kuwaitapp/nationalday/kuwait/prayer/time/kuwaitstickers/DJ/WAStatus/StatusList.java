package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.WAStatus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.Fragments.BaseFragment;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.Fragments.ImageList;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.ImagePager;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Debug;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.R;

import java.util.ArrayList;

/**
 * Paged grid of the remote status images of the activity's "url_path" extra: six a page, the next
 * page added when StatusAdapter reports the end is near, up to TotalLength images and TotalPage
 * pages. The state is static so the adapter's static-call click handler can reach it.
 */
public class StatusList extends BaseFragment {

    private static final int PAGE_SIZE = 6;
    /**
     * Shared with the adapter and with CliclItemsStatus. The pos they pass is an index into this
     * list.
     */
    public static ArrayList<String> list = new ArrayList<>();
    public static Context context;
    public static String TAG;

    StatusAdapter adapter;
    Handler handler = new Handler(Looper.getMainLooper());
    String url_path;
    int TotalLength, TotalPage, page;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.image_list, container, false);
        TAG = getClass().getName();
        // CliclItemsStatus starts activities from this static context. It is the activity that
        // created the latest view.
        context = getActivity();
        Intent intent = getActivity().getIntent();
        url_path = intent.getStringExtra("url_path");
        // When TotalLength or TotalPage is missing it reads as 0. Then addPage adds nothing and
        // onLoadMore returns at once.
        TotalLength = intent.getIntExtra("TotalLength", 0);
        TotalPage = intent.getIntExtra("TotalPage", 0);

        // The static list outlives the view, so it is refilled from the first page.
        list.clear();
        page = 0;
        addPage();

        RecyclerView recycler_view = (RecyclerView) view.findViewById(R.id.recycler_view);
        // Two columns.
        recycler_view.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new StatusAdapter(recycler_view, list, getActivity());
        recycler_view.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Nothing more to load leaves the adapter in its loading state, so it stops asking.
                if (page >= TotalPage || list.size() >= TotalLength) {
                    return;
                }
                // Posted, since the adapter may not be changed inside its scroll callback: first
                // the loading row, then the page in its place.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        list.add(null);
                        // The row was appended, so size - 1 is its index.
                        adapter.notifyItemInserted(list.size() - 1);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The loading row is removed before the page is appended, so it
                                // never sits among the images.
                                list.remove(list.size() - 1);
                                addPage();
                                // A removal and a range insert happened together, so every row is
                                // redrawn.
                                adapter.notifyDataSetChanged();
                                adapter.setLoaded();
                            }
                        });
                    }
                });
            }
        });
        return view;
    }

    private void addPage() {
        page++;
        // Image numbers start at 1. Page 1 adds 1..6 and page 2 adds 7..12. With TotalLength 10,
        // page 2 stops at 10.
        for (int i = (page - 1) * PAGE_SIZE + 1; i <= page * PAGE_SIZE && i <= TotalLength; i++) {
            list.add("http://images.example/KGF/status/" + url_path + "/" + i + "_o.jpg");
        }
    }

    /**
     * type 1 opens the pager at pos over the loaded images, 2 downloads, saves and shares the image
     * at pos, 3 downloads and saves it.
     */
    public static void CliclItemsStatus(String pos, int type) {
        Debug.e(TAG, "CLICK position-------->" + pos + " type-------->" + type);
        if (type == 1) {
            Intent icPager = new Intent(context, ImagePager.class);
            // Only the images loaded so far are passed, so the pager cannot go past them.
            icPager.putExtra("imagepager", list);
            // pos must be a decimal index into list; parseInt throws on anything else.
            icPager.putExtra("currentPos", Integer.parseInt(pos));
            icPager.putExtra("tabtype", 1);
            context.startActivity(icPager);
        } else {
            // Downloads, saves and (2) shares the image at pos, as the sticker gallery does.
            ImageList.context = context;
            // Read before CliclItems runs, which acts on ImageList's static path and context.
            ImageList.singleimgpath = list.get(Integer.parseInt(pos));
            ImageList.CliclItems(pos, type);
        }
    }
}
