/*
 * Shows the poster templates of one category and opens a chosen one in EditImageActivity. onCreate
 * reads the category id, title and colours from the launching intent, builds the adapter over
 * catTypeList and then calls getPostList, which fetches a JSON feed with Volley. Each element of
 * the response's "data" array that has the category id as a key is handed to parseCards.
 * parseCards appends one CatTypeBean per card, with its image and text layers, to the list the
 * adapter reads. A tap passes the bean, the title and both colours on to the editor unchanged.
 */
package com.meldavio.invitationpostermaker.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.meldavio.invitationpostermaker.Adapter.CardListAdapter;
import com.meldavio.invitationpostermaker.Bean.CatTypeBean;
import com.meldavio.invitationpostermaker.Bean.ImageListBean;
import com.meldavio.invitationpostermaker.Bean.TextListBean;
import com.meldavio.invitationpostermaker.Constant.AppConstant;
import com.meldavio.invitationpostermaker.Custom.DataProccessor;
import com.meldavio.invitationpostermaker.MyApplication;
import com.meldavio.invitationpostermaker.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostListActivity extends BaseActivity {
    CardListAdapter adapter;
    /**
     * All four come from intent extras and are null when the caller omits them; catId must also
     * start with three characters followed by an integer, because getPostList parses it that way.
     */
    String title, catId, txtColor, bgColor;
    ArrayList<CatTypeBean> catTypeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_post_list, null);
        setContentView(view);
        requestNewBannerAd(view);

        title = getIntent().getStringExtra(AppConstant.Intent_Title);
        catId = getIntent().getStringExtra(AppConstant.Intent_CatId);
        txtColor = getIntent().getStringExtra(AppConstant.Intent_TxtColor);
        bgColor = getIntent().getStringExtra(AppConstant.Intent_BgColor);

        ((AppCompatTextView) findViewById(R.id.tvCatName)).setText(title);
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());

        // The adapter receives catId with an underscore appended, so "cat3" becomes "cat3_".
        adapter = new CardListAdapter(this, catTypeList, txtColor, catId + "_");
        adapter.setOnItemClick(catTypeBean -> {
            Intent intent = new Intent(this, EditImageActivity.class);
            // CatTypeBean and the beans in its image and text lists are Serializable, so the whole
            // template travels as one extra.
            intent.putExtra(AppConstant.Intent_Model, catTypeBean);
            intent.putExtra(AppConstant.Intent_Title, title);
            intent.putExtra(AppConstant.Intent_TxtColor, txtColor);
            intent.putExtra(AppConstant.Intent_BgColor, bgColor);
            startActivity(intent);
        });
        ((RecyclerView) findViewById(R.id.rvList)).setAdapter(adapter);
        getPostList();
    }

    private void getPostList() {
        // cat1..cat10 are in the main feed, cat11 onwards in the more feed
        DataProccessor dataProccessor = new DataProccessor(this);
        // substring(3) drops the first three characters, so "cat7" gives 7 and "cat12" gives 12; a
        // suffix that is not a plain integer throws NumberFormatException before any request is
        // made.
        String url = Integer.parseInt(catId.substring(3)) <= 10 ? dataProccessor.getString(DataProccessor.BASEUrl)
                : dataProccessor.getString(DataProccessor.BASEMOREUrl);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, response -> {
            try {
                JSONArray categoryArray = response.getJSONArray("data");
                // Every element with a key equal to catId contributes cards, so two matching
                // elements append both sets in array order.
                for (int i = 0; i < categoryArray.length(); i++) {
                    if (categoryArray.getJSONObject(i).has(catId)) {
                        parseCards(categoryArray.getJSONObject(i).getJSONArray(catId));
                    }
                }
                // Reached only when parsing finishes without a JSONException; an exception jumps
                // to the toast instead.
                adapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }, error -> Log.e("TAG", "Error1: " + error.getMessage()));
        MyApplication.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Builds one CatTypeBean per card and appends it to catTypeList; an absent key or a wrong type
     * throws JSONException and stops the parse at that card.
     */
    private void parseCards(JSONArray cardArray) throws JSONException {
        for (int k = 0; k < cardArray.length(); k++) {
            JSONObject card = cardArray.getJSONObject(k);
            CatTypeBean catTypeBean = new CatTypeBean();
            catTypeBean.id = card.getInt("id");
            catTypeBean.with_content = card.getString("with_content");
            catTypeBean.without_content = card.getString("without_content");
            // The card JSON carries no category, so the bean is stamped with the category it was
            // fetched for.
            catTypeBean.cat_id = catId;
            JSONArray imageArray = card.getJSONArray("image");
            ArrayList<ImageListBean> imageList = new ArrayList<>();
            for (int l = 0; l < imageArray.length(); l++) {
                ImageListBean imageListBean = new ImageListBean();
                imageListBean.path = imageArray.getJSONObject(l).getString("path");
                imageListBean.h = imageArray.getJSONObject(l).getInt("h");
                imageListBean.w = imageArray.getJSONObject(l).getInt("w");
                // Coordinates arrive as JSON strings and are converted with Float.parseFloat, so
                // "12.5" becomes 12.5f; a non-numeric string throws NumberFormatException, which
                // is not a JSONException.
                imageListBean.x = Float.parseFloat(imageArray.getJSONObject(l).getString("x"));
                imageListBean.y = Float.parseFloat(imageArray.getJSONObject(l).getString("y"));
                imageListBean.main = imageArray.getJSONObject(l).getBoolean("main");
                imageList.add(imageListBean);
            }
            JSONArray textArray = card.getJSONArray("text");
            ArrayList<TextListBean> textList = new ArrayList<>();
            for (int t = 0; t < textArray.length(); t++) {
                TextListBean textListBean = new TextListBean();
                textListBean.name = textArray.getJSONObject(t).getString("name");
                textListBean.x = Float.parseFloat(textArray.getJSONObject(t).getString("x"));
                textListBean.y = Float.parseFloat(textArray.getJSONObject(t).getString("y"));
                textListBean.color = textArray.getJSONObject(t).getString("color");
                textListBean.size = Float.parseFloat(textArray.getJSONObject(t).getString("size"));
                textListBean.font = textArray.getJSONObject(t).getString("font");
                textList.add(textListBean);
            }
            // Both layer lists are attached only after their loops finish, so a bean is added only
            // when every one of its image and text entries has parsed.
            catTypeBean.imageList = imageList;
            catTypeBean.textList = textList;
            catTypeList.add(catTypeBean);
        }
    }
}
