/*
 * Shows category tiles, each with a name and an image that Glide loads behind a spinner
 * placeholder. Tapping a tile passes its CatListBean to the Onclick callback given in the
 * constructor. The first two tiles also show an extra white spacer view.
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
import com.meldavio.invitationpostermaker.Bean.CatListBean;
import com.meldavio.invitationpostermaker.databinding.ItemCatBinding;

import java.util.ArrayList;

public class CatAdapter extends RecyclerView.Adapter<CatAdapter.ViewHolder> {
    Context context;
    ArrayList<CatListBean> list;
    Onclick onclick;

    public interface Onclick {
        void itemClick(CatListBean bean);
    }

    public CatAdapter(Context context, ArrayList<CatListBean> list, Onclick onclick) {
        this.context = context;
        this.list = list;
        this.onclick = onclick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is inflated from the adapter's context with no parent view group attached.
        ItemCatBinding binding = ItemCatBinding.inflate(LayoutInflater.from(context));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.tvName.setText(list.get(position).name);
        // The spinner (stroke 5, radius 30) fills the image slot until Glide delivers the picture.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.start();
        Glide.with(context)
                .load(list.get(position).image)
                .placeholder(circularProgressDrawable)
                .into(holder.binding.ivImage);
        // Positions 0 and 1 show rlWhiteSpace and every later position hides it. The else branch
        // is needed because a recycled holder keeps whatever visibility it had before.
        if (position < 2) {
            holder.binding.rlWhiteSpace.setVisibility(View.VISIBLE);
        } else
            holder.binding.rlWhiteSpace.setVisibility(View.GONE);

        holder.itemView.setOnClickListener(view -> {
            // The callback comes from the constructor, so it is set before any tap can arrive.
            onclick.itemClick(list.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the generated binding so bind calls can reach the views without findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemCatBinding binding;

        public ViewHolder(ItemCatBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
