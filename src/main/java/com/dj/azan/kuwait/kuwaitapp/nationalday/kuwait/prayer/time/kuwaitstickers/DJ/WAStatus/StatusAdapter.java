/*
 * Backs a list of status images that asks for more items as the user scrolls near its end. The
 * constructor hooks a scroll listener onto the given RecyclerView's LinearLayoutManager; when the
 * last visible position comes within five of the item count it calls the OnLoadMoreListener once
 * and sets isLoading, which blocks further calls until setLoaded is invoked. A null entry in the
 * shared list stands for a loading row drawn as a spinner; other entries are image strings loaded
 * with Glide, whose row buttons report the bound position and an action code to
 * StatusList.CliclItemsStatus.
 */
package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.WAStatus;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.R;

import java.util.ArrayList;

public class StatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    private boolean isLoading;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Held by reference, not copied, so changes the caller makes to its list show up once the
     * caller notifies the adapter.
     */
    private ArrayList<String> list;
    private Activity activity;

    public StatusAdapter(RecyclerView recyclerView, ArrayList<String> list, Activity activity) {
        this.list = list;
        this.activity = activity;
        // The cast requires the RecyclerView to have a LinearLayoutManager, or a subclass, set
        // before this constructor runs; another manager type throws ClassCastException here.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView
                .getLayoutManager();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager
                        .findLastVisibleItemPosition();
                // With 20 items and position 15 last visible, 20 <= 15 + 5 triggers a load; at
                // position 14, 20 <= 19 does not.
                if (!isLoading
                        && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    // Set even when no listener is registered, so a listener added later gets no
                    // call until setLoaded clears the flag.
                    isLoading = true;
                }
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.onLoadMoreListener = mOnLoadMoreListener;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is drawn as a loading spinner row; any non-null string as an image row.
        return list.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_imges, parent, false);

            return new UserViewHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        }
        // Not reached, since getItemViewType yields only the two types above.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof UserViewHolder) {
            UserViewHolder userViewHolder = (UserViewHolder) holder;
            userViewHolder.ll_delete.setVisibility(View.GONE);
            // Every "_o" in the string becomes "_t" before loading, e.g. "x_o.jpg" becomes
            // "x_t.jpg"; only the displayed image changes, the list entry is left as is.
            String str = list.get(position).replace("_o", "_t");
            Glide.with(activity)
                    .load(str)
                    .centerCrop()
                    .placeholder(R.mipmap.ic_launcher)
                    .into(userViewHolder.img);

            // The position captured at bind time is sent as a string; the codes are 1 for the
            // image, 2 for share and 3 for download.
            userViewHolder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StatusList.CliclItemsStatus(position + "", 1);
                }
            });

            userViewHolder.ll_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StatusList.CliclItemsStatus(position + "", 2);
                }
            });

            userViewHolder.ll_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StatusList.CliclItemsStatus(position + "", 3);
                }
            });
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    /**
     * Must be called once the load started by onLoadMore finishes, or the listener is never called
     * again.
     */
    public void setLoaded() {
        isLoading = false;
    }

    private class UserViewHolder extends RecyclerView.ViewHolder {
        public ImageView img;
        public LinearLayout ll_delete, ll_share, ll_download;

        public UserViewHolder(View view) {
            super(view);
            img = (ImageView) view.findViewById(R.id.img);
            ll_delete = (LinearLayout) view.findViewById(R.id.ll_delete);
            ll_share = (LinearLayout) view.findViewById(R.id.ll_share);
            ll_download = (LinearLayout) view.findViewById(R.id.ll_download);
        }
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
        }
    }
}
