/*
 * Shows FontModel entries, each row drawing the fixed sample "Abcd" in the typeface loaded from
 * the asset path in font. A marker image is visible only for entries whose isSelected is true.
 * Items arrive only through addAll, which copies the given entries into the adapter's own list.
 */
package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.ADP;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Debug;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.R;

import java.util.ArrayList;

public class AdpFont extends RecyclerView.Adapter<AdpFont.MyView> {
    private Context mContext;

    /**
     * Holds the same FontModel objects the caller passed, so a change to isSelected on one of them
     * shows after the next notify call.
     */
    private ArrayList<FontModel> list = new ArrayList<>();

    public class MyView extends RecyclerView.ViewHolder {
        public TextView txt_font_style;
        public ImageView iv_selected;


        public MyView(View view) {
            super(view);
            txt_font_style = view.findViewById(R.id.txt_font_style);
            iv_selected = view.findViewById(R.id.iv_selected);

        }
    }

    public AdpFont(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_text, parent, false);

        return new MyView(itemView);
    }

    @Override
    public void onBindViewHolder(final MyView holder, final int position) {

        try {

            holder.txt_font_style.setText("Abcd");
            // font is resolved as a path inside the app's assets; if loading throws, the catch
            // below handles it.
            holder.txt_font_style.setTypeface(Typeface.createFromAsset(mContext.getAssets(), list.get(position).font));

            // The marker is set both ways because a recycled row may still show the other state.
            if (list.get(position).isSelected) {
                holder.iv_selected.setVisibility(View.VISIBLE);

            } else {
                holder.iv_selected.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // After a failure the marker keeps whatever visibility the recycled row had, because
            // the selection check is skipped.
            Debug.PrintException(e);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public void addAll(ArrayList<FontModel> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }
}
