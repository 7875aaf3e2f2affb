/*
 * Shows image paths in the shared row layout and forwards each tap to SavedImageList as a static
 * call. Each call carries the row position and an action code: 1 for the image, 2 for share, 3 for
 * download and 4 for delete. Unlike ADPimage it sets no shared path, so only the position string
 * tells SavedImageList which item was tapped. The download button is hidden on every bind.
 */
package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.Fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.R;

import java.util.ArrayList;
import java.util.List;

public class ADPimageF extends RecyclerView.Adapter<ADPimageF.MyView> {
    private Context mContext;

    private String TAG = "ADPimageF";
    /**
     * Package-visible, so other classes in this package can reach it directly; changes made that
     * way show only after a notify call.
     */
    List<String> list = new ArrayList<>();

    public class MyView extends RecyclerView.ViewHolder {
        public ImageView img;
        public LinearLayout ll_main, ll_share, ll_download, ll_delete;


        public MyView(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            ll_main = view.findViewById(R.id.ll_main);
            ll_share = view.findViewById(R.id.ll_share);
            ll_download = view.findViewById(R.id.ll_download);
            ll_delete = view.findViewById(R.id.ll_delete);

        }

    }


    public ADPimageF(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_imges, parent, false);

        return new MyView(itemView);
    }

    @Override
    public void onBindViewHolder(final MyView holder, final int position) {


        // Same row layout as ADPimage, but here the download button is the one hidden.
        holder.ll_download.setVisibility(View.GONE);

        Glide.with(mContext)
                .load(list.get(position))
                .centerCrop()
                .into(holder.img);


        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SavedImageList.CliclItems("" + position, 1);
            }
        });

        holder.ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SavedImageList.CliclItems("" + position, 2);
            }
        });

        holder.ll_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SavedImageList.CliclItems("" + position, 3);
            }
        });

        // Code 4 comes only from this adapter; the position is the index the row had when it was
        // bound.
        holder.ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SavedImageList.CliclItems("" + position, 4);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Replaces earlier items with copies of the given entries and redraws all rows.
     */
    public void addAll(ArrayList<String> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }
}
