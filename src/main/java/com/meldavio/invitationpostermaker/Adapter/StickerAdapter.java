/*
 * Shows sticker thumbnails that Glide loads from each StickerBean's image_path behind a spinner
 * placeholder. Tapping a sticker forwards its bean to the OnItemclick listener registered through
 * OnItemclicked.
 */
package com.meldavio.invitationpostermaker.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.meldavio.invitationpostermaker.Bean.StickerBean;
import com.meldavio.invitationpostermaker.databinding.ItemStickeradapterBinding;

import java.util.ArrayList;

public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.ViewHolder> {
    Context context;
    ArrayList<StickerBean> stickerModels;
    String title;
    OnItemclick onItemclick;

    public interface OnItemclick {
        void onItemClick(StickerBean stickerBean);
    }

    /**
     * Must be called before any sticker is tapped, because onItemclick starts out null.
     */
    public void OnItemclicked(OnItemclick onItemclick) {
        this.onItemclick = onItemclick;
    }

    public StickerAdapter(Context context, ArrayList<StickerBean> stickerModels,String title) {
        this.context = context;
        this.stickerModels = stickerModels;
        this.title = title;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is inflated from the adapter's context without a parent view group.
        ItemStickeradapterBinding binding = ItemStickeradapterBinding.inflate(LayoutInflater.from(context));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new spinner (stroke 5, radius 30) is created for each bind and shown until the sticker
        // image arrives.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.start();


            // Loading into the same ImageView makes Glide clear that view's earlier request, so a
            // recycled holder does not show the previous sticker once loading finishes.
            Glide.with(context).load(stickerModels.get(position).image_path)
                    .placeholder(circularProgressDrawable)
                    .into(holder.binding.ivsticker);

        holder.binding.ivsticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands over the bean at the position captured when this row was bound.
                onItemclick.onItemClick(stickerModels.get(position));

            }
        });

    }


    @Override
    public int getItemCount() {
        return stickerModels.size();
    }


    /**
     * Keeps the generated binding for direct access to the sticker image view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemStickeradapterBinding binding;

        public ViewHolder(ItemStickeradapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
