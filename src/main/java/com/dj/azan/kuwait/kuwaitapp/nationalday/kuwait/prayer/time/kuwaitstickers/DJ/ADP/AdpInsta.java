package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.ADP;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.R;
import com.zomato.photofilters.utils.ThumbnailItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter strip: one row per ThumbnailItem, its processed thumbnail with the filter name under
 * it. Taps are handled by EditImage through an item touch listener on the RecyclerView.
 */
public class AdpInsta extends RecyclerView.Adapter<AdpInsta.MyView> {
    /**
     * Owned by the adapter. addAll copies into it.
     */
    private List<ThumbnailItem> list = new ArrayList<>();

    public class MyView extends RecyclerView.ViewHolder {
        public ImageView img;
        public TextView txt_text;

        public MyView(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            txt_text = view.findViewById(R.id.txt_text);
        }
    }

    public AdpInsta(Context mContext) {
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated from the parent's context with attachToRoot false, since the RecyclerView
        // attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.frames_item, parent, false);

        return new MyView(itemView);
    }

    @Override
    public void onBindViewHolder(final MyView holder, final int position) {
        // position runs from 0 to getItemCount() - 1, so it always indexes the current list.
        ThumbnailItem item = list.get(position);
        holder.img.setImageBitmap(item.image);
        // Set on every bind, because a recycled holder keeps whatever visibility its previous row
        // left.
        holder.txt_text.setVisibility(View.VISIBLE);
        holder.txt_text.setText(item.filterName);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the contents rather than appending, then redraws every row.
     */
    public void addAll(List<ThumbnailItem> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }
}
