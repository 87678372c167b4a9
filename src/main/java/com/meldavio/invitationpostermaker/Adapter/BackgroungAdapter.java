/*
 * RecyclerView adapter that loads each path or URL string in the list with Glide and reports the
 * tapped item's string through the OnItemClick callback. The list is held by reference. The
 * callback must be set with onItemClick before any item is tapped, because the click handler calls
 * it directly.
 */
package com.meldavio.invitationpostermaker.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meldavio.invitationpostermaker.databinding.ItemStickeradapterBinding;

import java.util.ArrayList;

public class BackgroungAdapter extends RecyclerView.Adapter<BackgroungAdapter.ViewHolder> {
    Context context;
    ArrayList<String> list;
    OnItemClick onItemClick;

    public interface OnItemClick {
        void onClick(String imagePath);
    }

    public void onItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public BackgroungAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without the parent ViewGroup, so the item root's layout_ attributes are not
        // applied.
        ItemStickeradapterBinding binding = ItemStickeradapterBinding.inflate(LayoutInflater.from(context));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(context).load(list.get(position)).into(holder.binding.ivsticker);
        holder.binding.ivsticker.setOnClickListener(view -> onItemClick.onClick(list.get(position)));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemStickeradapterBinding binding;

        public ViewHolder(ItemStickeradapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
