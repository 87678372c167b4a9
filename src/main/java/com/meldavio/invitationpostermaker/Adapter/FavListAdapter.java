/*
 * Lists favourited posters. Each row's heart state is read from the favourites table using the key
 * cat_id + "_" + id. Tapping the heart deletes that key, animates the row out and reports the
 * removed position to the OnItem listener. Tapping the row forwards the bean to itemClick.
 * setOnItemClick must be called before interaction, because onItem starts out null.
 */
package com.meldavio.invitationpostermaker.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meldavio.invitationpostermaker.Bean.CatTypeBean;
import com.meldavio.invitationpostermaker.Database.AppDataBase;
import com.meldavio.invitationpostermaker.R;
import com.meldavio.invitationpostermaker.databinding.ItemPostBinding;

import java.util.ArrayList;

public class FavListAdapter extends RecyclerView.Adapter<FavListAdapter.ViewHolder> {
    Context context;
    ArrayList<CatTypeBean> list;
    /**
     * Hex shadow colour without the leading '#'.
     */
    String color;
    OnItem onItem;

    public interface OnItem {
        void itemClick(CatTypeBean bean);

        void itemRemove(int pos);
    }

    public FavListAdapter(Context context, ArrayList<CatTypeBean> list, String color) {
        this.context = context;
        this.list = list;
        this.color = color;
    }

    AppDataBase db;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPostBinding binding = ItemPostBinding.inflate(LayoutInflater.from(context));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        db = AppDataBase.getInstance(context);
        // The key is built as cat_id, an underscore, then id. For example, cat_id 12 and id 5 give
        // "12_5". The delete in the heart handler must use the same format.
        Boolean isfav = db.favourite_dao().isDataExist(list.get(position).cat_id + "_" + list.get(position).id);
        if (isfav) {
            holder.binding.ivLike.setImageResource(R.drawable.like);
            holder.binding.ivLike.setTag("like");


        } else {
            holder.binding.ivLike.setImageResource(R.drawable.unlike);
            holder.binding.ivLike.setTag("unlike");
        }

        // Tapping the heart in the favourites list always removes the entry
        holder.binding.ivLike.setOnClickListener(view -> {
            // The live adapter position is read instead of the bound one, because rows shift after
            // earlier removals. NO_POSITION means the holder is no longer tied to an item, so the
            // tap is ignored.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            db.favourite_dao().deleteByName(list.get(pos).cat_id + "_" + list.get(pos).id);
            // The element is never removed from list here. The itemRemove handler has to remove
            // index pos so that getItemCount matches the notifyItemRemoved call.
            notifyItemRemoved(pos);
            onItem.itemRemove(pos);
        });


        Glide.with(context)
                .load(list.get(position).with_content)
                .into(holder.binding.ivImage);

        // Shadow colour setters need API 28 (P). Color.parseColor throws if "#" plus color is not
        // a valid hex colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            holder.binding.cvImage.setOutlineSpotShadowColor(Color.parseColor("#" + color));
            holder.binding.cvImage.setOutlineAmbientShadowColor(Color.parseColor("#" + color));
        }

        holder.itemView.setOnClickListener(view -> {
            // The live position is read again, so the bean handed over matches the row as it is
            // now shown.
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                onItem.itemClick(list.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemPostBinding binding;

        public ViewHolder(ItemPostBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setOnItemClick(OnItem onItemClick) {
        this.onItem = onItemClick;
    }
}
