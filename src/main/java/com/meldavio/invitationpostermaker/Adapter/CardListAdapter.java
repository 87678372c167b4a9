/*
 * Binds poster cards from CatTypeBean items. Each row loads its image with Glide behind a spinner,
 * tints the card shadow with the hex color, and shows a heart toggle backed by the favourites
 * table in AppDataBase. A favourite key is keyPrefix joined directly to the item id, so equal ids
 * under different prefixes are stored separately. Row taps go to the OnItem listener registered
 * through setOnItemClick. Because getItemViewType returns TYPE_ITEM for every position, every row
 * uses the item_post layout.
 */
package com.meldavio.invitationpostermaker.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.meldavio.invitationpostermaker.Bean.CatTypeBean;
import com.meldavio.invitationpostermaker.Database.AppDataBase;
import com.meldavio.invitationpostermaker.Database.Favourite;
import com.meldavio.invitationpostermaker.R;

import java.util.ArrayList;

public class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.ViewHolder> {
    Context context;
    ArrayList<CatTypeBean> list;
    private static final int TYPE_AD = 0;
    private static final int TYPE_ITEM = 1;
    OnItem onItem;
    /**
     * color is a hex string without the leading '#', which is added before parsing. keyPrefix is
     * prepended to ids to form favourite keys.
     */
    String color,keyPrefix;
    AppDataBase db;
    public interface OnItem {
        void itemClick(CatTypeBean bean);
    }

    /**
     * The click listener is not taken here. setOnItemClick must be called before any row is
     * tapped, because onItem starts out null.
     */
    public CardListAdapter(Context context, ArrayList<CatTypeBean> list, String color,String keyPrefix) {
        this.context = context;
        this.list = list;
        this.color = color;
        this.keyPrefix = keyPrefix;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post, parent, false);
            return new ViewHolder(view);
        } else {

            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_ad_gg, null);
            return new AdViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_ITEM) {
            // The favourite state is queried again on every bind, so a recycled holder always
            // shows the stored state for its new item rather than the old one.
            db = AppDataBase.getInstance(context);
            Boolean isfav = db.favourite_dao().isDataExist(keyPrefix+list.get(position).id);
            if (isfav){
                holder.ivLike.setImageResource(R.drawable.like);
                // The tag records the shown state, so the click handler can toggle without
                // querying the database again.
                holder.ivLike.setTag("like");


            }
            else {
                holder.ivLike.setImageResource(R.drawable.unlike);
                holder.ivLike.setTag("unlike");
            }

            holder.ivLike.setOnClickListener(view -> {
                // An "unlike" tag means the item is not a favourite, so the tap inserts the key;
                // any other tag deletes it. For example, prefix "p" and id 7 give the key "p7",
                // which is inserted or deleted.
                if (holder.ivLike.getTag().toString().equalsIgnoreCase("unlike")) {
                    holder.ivLike.setImageResource(R.drawable.like);
                    holder.ivLike.setTag("like");
                    Favourite favourite = new Favourite();
                    favourite.cat_id = keyPrefix+list.get(position).id;
                    db.favourite_dao().insertalldata(favourite);
                } else {
                    holder.ivLike.setImageResource(R.drawable.unlike);
                    holder.ivLike.setTag("unlike");
                    db.favourite_dao().deleteByName(keyPrefix+list.get(position).id);
                }

            });
            // The spinner (stroke 5, radius 30) is displayed as the placeholder until Glide
            // finishes loading the image.
            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(30f);
            circularProgressDrawable.start();
            Log.e("Image", "~~> "+list.get(position).with_content);
            Glide.with(context)
                    .load(list.get(position).with_content)
                    .placeholder(circularProgressDrawable)
                    .into(holder.ivImage);
            // The outline shadow colour setters exist only from API 28 (P). Older devices keep the
            // default card shadow.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Color.parseColor throws IllegalArgumentException unless "#" plus color forms a
                // valid hex colour such as "#FF98AE".
                holder.cvImage.setOutlineSpotShadowColor(Color.parseColor("#"+color));
                holder.cvImage.setOutlineAmbientShadowColor(Color.parseColor("#"+color));
            }
            holder.itemView.setOnClickListener(view -> {
                onItem.itemClick(list.get(position));
            });

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }






    /**
     * Holds the heart, image and card views found by id in the inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView ivLike,ivImage;
        CardView cvImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivLike = itemView.findViewById(R.id.ivLike);
            ivImage = itemView.findViewById(R.id.ivImage);
            cvImage = itemView.findViewById(R.id.cvImage);
        }
    }

    public void setOnItemClick(OnItem onItemClick) {
        this.onItem = onItemClick;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports TYPE_ITEM, so both onCreateViewHolder and onBindViewHolder take
        // the item branch.
        return TYPE_ITEM;
    }
    /**
     * AdViewHolder extends ViewHolder so it can be returned where a ViewHolder is expected. The
     * parent constructor also looks up ivLike, ivImage and cvImage inside the ad layout.
     */
    class AdViewHolder extends ViewHolder {
        CardView mAdParentView;

        public AdViewHolder(View adView) {
            super(adView);
            mAdParentView = itemView.findViewById(R.id.adCardView);

        }
    }
}
