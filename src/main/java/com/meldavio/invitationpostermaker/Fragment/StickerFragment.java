/*
 * Shows the stickers of one category and passes the tapped sticker to the Itemclick callback given
 * at construction. onCreateView builds the adapter over stickerList, then fetches the BASEUrl feed
 * with Volley and fills the list from the array under "sticker" keyed by the category. Each
 * response clears the list first, so a recreated view does not list the same stickers twice.
 */
package com.meldavio.invitationpostermaker.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.meldavio.invitationpostermaker.Adapter.StickerAdapter;
import com.meldavio.invitationpostermaker.Bean.StickerBean;
import com.meldavio.invitationpostermaker.Custom.DataProccessor;
import com.meldavio.invitationpostermaker.MyApplication;
import com.meldavio.invitationpostermaker.R;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

public class StickerFragment extends Fragment {
    String category;
    Itemclick itemclick;
    ArrayList<StickerBean> stickerList = new ArrayList<>();

    public interface Itemclick {
        void itemClick(StickerBean stickerBean);
    }

    /**
     * The no-argument constructor leaves category and itemclick null, and a fragment the system
     * recreates is built through it.
     */
    public StickerFragment() {
    }

    public StickerFragment(String category, Itemclick itemclick) {
        this.category = category;
        this.itemclick = itemclick;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sticker, container, false);
        RecyclerView rvsticker = view.findViewById(R.id.rvsticker);
        // The adapter is created before the request, so the list can be filled later and announced
        // with notifyDataSetChanged.
        StickerAdapter adapter = new StickerAdapter(getContext(), stickerList, category);
        adapter.OnItemclicked(stickerBean -> itemclick.itemClick(stickerBean));
        rvsticker.setAdapter(adapter);

        String baseUrl = new DataProccessor(getContext()).getString(DataProccessor.BASEUrl);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, baseUrl, null, response -> {
            try {
                stickerList.clear();
                // A category key absent from the sticker object throws JSONException, which is
                // only printed, so the list stays empty.
                JSONArray stickerArray = response.getJSONObject("sticker").getJSONArray(category);
                for (int i = 0; i < stickerArray.length(); i++) {
                    StickerBean stickerBean = new StickerBean();
                    stickerBean.image_path = stickerArray.getJSONObject(i).getString("image");
                    stickerList.add(stickerBean);
                }
                adapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> Log.e("TAG", "Error: " + error.getMessage()));
        MyApplication.getInstance().addToRequestQueue(jsonObjectRequest);
        return view;
    }
}
