/*
 * Shows saved image files as thumbnails, each with a delete icon. A row tap forwards its position
 * and File to the FileListClickInterface given in the constructor. The delete icon forwards the
 * File to the ItemDelete registered through OnItemDelete. This adapter neither deletes files nor
 * edits fileArrayList, so removing entries and notifying the adapter is left to the callbacks'
 * owner.
 */
package com.meldavio.invitationpostermaker.Adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.meldavio.invitationpostermaker.R;

import java.io.File;
import java.util.ArrayList;

public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.ViewHolder> {


    private Context context;
    private ArrayList<File> fileArrayList;
    /**
     * Row-tap callback, set in the constructor.
     */
    public FileListClickInterface fileListClickInterface;
    /**
     * Delete callback, set only through OnItemDelete.
     */
    public ItemDelete itemDelete;
    private static final int TYPE_AD = 0;
    private static final int TYPE_ITEM = 1;

    public interface FileListClickInterface {
        void onItemClick(int position, File file);
    }

    /**
     * Must be called before a delete icon is tapped, because itemDelete starts out null.
     */
    public void OnItemDelete(ItemDelete itemDelete) {
        this.itemDelete = itemDelete;
    }

    public interface ItemDelete {
        void onItemDelete(File file);
    }

    public FileListAdapter(Context context, ArrayList<File> fileArrayList, FileListClickInterface fileListClickInterface) {
        this.context = context;
        this.fileArrayList = fileArrayList;
        this.fileListClickInterface = fileListClickInterface;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // getItemViewType always returns TYPE_ITEM, so item_download is inflated for every row.
        if (viewType == TYPE_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download, parent, false);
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
            File file = fileArrayList.get(position);
            // The file path is parsed as a Uri and handed to setImageURI, which reads and decodes
            // the image on the calling (UI) thread.
            holder.ivImage.setImageURI(Uri.parse(file.getPath()));


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured when this row was bound, together with its
                    // File.
                    fileListClickInterface.onItemClick(position, file);
                }
            });

            holder.ivdeleteimage.setOnClickListener(view -> {
                itemDelete.onItemDelete(file);
            });


        }
    }


    @Override
    public int getItemCount() {
        return fileArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }


    /**
     * The parent ViewHolder constructor also looks up ivImage and ivdeleteimage in the ad layout.
     * findViewById returns null for any id that layout lacks.
     */
    class AdViewHolder extends ViewHolder {
        CardView mAdParentView;

        public AdViewHolder(View adView) {
            super(adView);
            mAdParentView = itemView.findViewById(R.id.adCardView);

        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Thumbnail image and the delete icon of one file row.
         */
        AppCompatImageView ivImage, ivdeleteimage;

        public ViewHolder(View view) {
            super(view);

            ivImage = view.findViewById(R.id.ivImage);
            ivdeleteimage = view.findViewById(R.id.ivdeleteimage);


        }
    }


}
