/*
 * Shows brush images, one per URI string, loaded by Glide, and reports taps to an optional
 * listener along with the tapped adapter position. The constructor stores the caller's list
 * itself, not a copy, so the caller's later changes show once the adapter is notified. Taps on
 * both the row and its image reach the listener set through setClickListener.
 */
package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.ADP;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.EditImage;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Debug;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.R;

import java.util.ArrayList;
import java.util.List;

public class NewBrushAdapter extends RecyclerView.Adapter<NewBrushAdapter.MyViewHolder> {
    private EffectItemClickListener clickListener;
    private Context mContext;
    private List<String> filters_res = new ArrayList();

    public NewBrushAdapter(EditImage mContext, ArrayList<String> filters_res) {
        this.mContext = mContext;
        this.filters_res = filters_res;
    }

    public void setClickListener(EffectItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_brush, parent, false);
        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        final String brush_path = filters_res.get(position);
        System.out.println("emoji_path......................" + brush_path);
        try {
            // Clears the image a recycled holder still shows, so the previous brush is gone before
            // the new load starts.
            holder.iv_main_gallery.setImageResource(0);
            holder.iv_main_gallery.setImageBitmap(null);

            Debug.e("Brush ADP", ":::" + filters_res.get(position));
            // Each entry is parsed as a Uri before loading, and the launcher icon shows until the
            // load finishes.
            Glide.with(mContext)
                    .load(Uri.parse(filters_res.get(position)))
                    .placeholder(R.mipmap.ic_launcher)
                    .into(holder.iv_main_gallery);

        } catch (Exception e) {
            // Any failure during binding is only logged.
            Debug.PrintException(e);
        }
    }

    @Override
    public int getItemCount() {
        return filters_res.size();
    }

    public interface EffectItemClickListener {
        void onItemClick(View view, int i);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView iv_main_gallery;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.iv_main_gallery = (ImageView) itemView.findViewById(R.id.iv_main_gallery);
            itemView.setTag(itemView);
            // The row and the image each get this listener, so a tap reaches it whether it lands
            // on the image or on the rest of the row.
            itemView.setOnClickListener(this);
            this.iv_main_gallery.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps are ignored until a listener is set. getAdapterPosition is read at click time
            // and can be RecyclerView.NO_POSITION (-1) while the data is changing.
            if (NewBrushAdapter.this.clickListener != null) {
                NewBrushAdapter.this.clickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
