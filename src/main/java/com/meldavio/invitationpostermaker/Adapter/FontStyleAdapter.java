/*
 * Presents font choices as a single-select list. Each row draws its sample text in its own font
 * resource, and the selected row gets a background tinted with txtColor and white text. The
 * selection lives in each FontStyleModel's select flag. A tap clears every flag, sets the tapped
 * one, reports that model to the FontStyle listener and rebinds all rows. fontstyle() must
 * register the listener before any tap.
 */
package com.meldavio.invitationpostermaker.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meldavio.invitationpostermaker.Bean.FontStyleModel;
import com.meldavio.invitationpostermaker.R;

import java.util.ArrayList;

public class FontStyleAdapter extends RecyclerView.Adapter<FontStyleAdapter.ViewHolder> {
    Context context;
    ArrayList<FontStyleModel> fontStyleModels;
    /**
     * Hex colour strings without the leading '#'.
     */
    String bgColor, txtColor;
    FontStyle fontStyle;

    public interface FontStyle {
        void Onfontstyle(FontStyleModel model);

    }

    /**
     * Registers the listener used on every tap; fontStyle starts out null.
     */
    public void fontstyle(FontStyle fontStyle) {
        this.fontStyle = fontStyle;
    }

    public FontStyleAdapter(Context context, ArrayList<FontStyleModel> fontStyleModels, String txtColor, String bgColor) {
        this.context = context;
        this.fontStyleModels = fontStyleModels;
        this.txtColor = txtColor;
        this.bgColor = bgColor;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.font_style_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FontStyleModel fontStyleModel = fontStyleModels.get(holder.getAdapterPosition());
        holder.fonttext.setText(fontStyleModel.getFonttext());
        // font is a font resource id, which ResourcesCompat resolves to a Typeface.
        Typeface typeface = ResourcesCompat.getFont(context, fontStyleModel.font);
        holder.fonttext.setTypeface(typeface);
        if (fontStyleModel.select) {
            holder.fonttext.setBackgroundResource(R.drawable.item_selecttext);
            // SRC_ATOP keeps the drawable's shape and alpha but paints it in txtColor. For
            // example, txtColor "3366FF" fills the selection shape with #3366FF.
            holder.fonttext.getBackground().setColorFilter(Color.parseColor("#" + txtColor), PorterDuff.Mode.SRC_ATOP);
            holder.fonttext.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            // Resource 0 clears the background. This matters because a recycled holder may still
            // carry the selected style.
            holder.fonttext.setBackgroundResource(0);
            holder.fonttext.setTextColor(context.getResources().getColor(R.color.black));

        }


        holder.fonttext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing every flag first keeps at most one model selected at a time.
                for (int i = 0; i < fontStyleModels.size(); i++) {
                    fontStyleModels.get(i).select = false;
                }

                fontStyleModels.get(position).select = true;
                fontStyle.Onfontstyle(fontStyleModels.get(position));
                // A full rebind is needed so that the previously selected row loses its highlight
                // as well.
                notifyDataSetChanged();

            }
        });
    }

    @Override
    public int getItemCount() {
        return fontStyleModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView fonttext;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            fonttext = itemView.findViewById(R.id.fonttext);
        }
    }
}
