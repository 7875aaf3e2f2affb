/*
 * Shows remote image URLs in a grid. Each tap goes back to ImageList as a static call with the row
 * position and an action code: 1 for the image, 2 for share and 3 for download. The share and
 * download buttons first store the row's URL in ImageList.singleimgpath, which ImageList then
 * downloads. The delete button is hidden on every bind.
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

public class ADPimage extends RecyclerView.Adapter<ADPimage.MyView> {
    private Context mContext;

    private String TAG = "ADPimage";
    private List<String> list = new ArrayList<>();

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


    public ADPimage(Context mContext) {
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

        // The item_imges row layout is shared with ADPimageF; this list offers no delete action.
        holder.ll_delete.setVisibility(View.GONE);

        // centerCrop fills the view, cutting off the longer side of images whose shape differs
        // from it.
        Glide.with(mContext)
                .load(list.get(position))
                .centerCrop()
                .placeholder(R.mipmap.ic_launcher)
                .into(holder.img);

        // position is captured when the row is bound and sent as a string, which CliclItems parses
        // back into the pager's start index; e.g. the row at 4 sends "4".
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageList.CliclItems("" + position, 1);
            }
        });

        holder.ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Must come before CliclItems, because that call downloads whatever singleimgpath
                // holds at that moment.
                ImageList.singleimgpath = list.get(position);
                ImageList.CliclItems("" + position, 2);
            }
        });

        holder.ll_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageList.singleimgpath = list.get(position);
                ImageList.CliclItems("" + position, 3);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Copies the given list, so imageUrls and this adapter hold separate lists of the same items.
     */
    public void addAll(ArrayList<String> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }
}
