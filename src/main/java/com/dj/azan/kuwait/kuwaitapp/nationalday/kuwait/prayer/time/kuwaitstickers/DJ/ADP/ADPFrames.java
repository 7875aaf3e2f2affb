/*
 * Shows a list of strings in a RecyclerView, each row either as a text sample drawn in a font
 * loaded from that path or as an image that Glide loads into a card. The type string given to the
 * constructor picks the mode for every row. The list starts empty and is filled only through
 * addAll, which replaces its contents and redraws all rows.
 */
package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.ADP;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.R;

import java.util.ArrayList;
import java.util.List;

public class ADPFrames extends RecyclerView.Adapter<ADPFrames.MyView> {
    private Context mContext;
    /**
     * Compared with ".ttf" on each bind, so it must not be null; any other value, including
     * ".TTF", selects image mode.
     */
    private String type;

    private List<String> list = new ArrayList<>();

    public class MyView extends RecyclerView.ViewHolder {
        public ImageView img;
        public TextView txt_text;
        public CardView cardview;

        public MyView(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            txt_text = view.findViewById(R.id.txt_text);
            cardview = view.findViewById(R.id.cardview);

        }
    }


    public ADPFrames(Context mContext, String type) {
        this.mContext = mContext;
        this.type = type;
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.frames_item, parent, false);

        return new MyView(itemView);
    }

    @Override
    public void onBindViewHolder(final MyView holder, final int position) {

        // Font rows hide the image card and show only the text; image rows do the reverse.
        if (type.equals(".ttf")) {
            final String font_path = (list.get(position)).replace("file://", "");
            holder.cardview.setVisibility(View.GONE);
            holder.txt_text.setVisibility(View.VISIBLE);

            try {
                Typeface face = Typeface.createFromFile(font_path);
                holder.txt_text.setTypeface(face);
            } catch (Exception e) {
                // A file that cannot be read as a font is only logged, and the row keeps whatever
                // typeface its TextView already had.
                Log.e("@@@", "" + e.getMessage());
                e.printStackTrace();
            }

        } else {
            holder.cardview.setVisibility(View.VISIBLE);
            holder.txt_text.setVisibility(View.GONE);

            Glide.with(mContext)
                    .load(list.get(position))
                    .placeholder(R.drawable.bg_frame_broder)
                    .into(holder.img);

        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Replaces the current items rather than appending to them.
     */
    public void addAll(ArrayList<String> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }
}
