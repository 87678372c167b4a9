/*
 * Lists the user's favourite cards by fetching two JSON feeds one after the other and keeping only
 * the cards whose category key and id match a stored Favourite row. getCatList requests baseUrl,
 * clears catTypeList and fills it. On success it chains getCatMoreList, which requests
 * baseMoreUrl, appends its matches and calls setCatList. setCatList binds the list to a
 * FavListAdapter or shows the no-data image. Both URLs are read from DataProccessor in onCreate
 * before the first request. One loading dialog stays up across both requests and is dismissed at
 * the end of the second request or on any error.
 */
package com.meldavio.invitationpostermaker.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.meldavio.invitationpostermaker.Adapter.FavListAdapter;
import com.meldavio.invitationpostermaker.Bean.CatTypeBean;
import com.meldavio.invitationpostermaker.Bean.ImageListBean;
import com.meldavio.invitationpostermaker.Bean.TextListBean;
import com.meldavio.invitationpostermaker.Constant.AppConstant;
import com.meldavio.invitationpostermaker.Custom.DataProccessor;
import com.meldavio.invitationpostermaker.Database.AppDataBase;
import com.meldavio.invitationpostermaker.Database.Favourite;
import com.meldavio.invitationpostermaker.MyApplication;
import com.meldavio.invitationpostermaker.R;
import com.meldavio.invitationpostermaker.databinding.ActivityFavoriteBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FavoriteActivity extends BaseActivity {
    /**
     * Hides the inherited field of the same name; this one holds the favourites layout.
     */
    ActivityFavoriteBinding binding;
    /**
     * Non-cancellable dialog shown while the feeds load; only code dismisses it.
     */
    Dialog loadingdialog;
    FavListAdapter adapter;
    AppDataBase db;
    DataProccessor dataProccessor;
    ProgressDialog progressDialog;
    /**
     * Both start empty and are filled from DataProccessor in onCreate; the requests use whatever
     * was stored there.
     */
    String baseUrl = "", baseMoreUrl = "";
    /**
     * Shared by both responses: only getCatList clears it, so the second feed's matches are
     * appended after the first feed's.
     */
    ArrayList<CatTypeBean> catTypeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFavoriteBinding.inflate(getLayoutInflater());
        // Replaces the layout set by BaseActivity.onCreate with the favourites layout.
        setContentView(binding.getRoot());
        // The favourites layout must include a view with id adView for the banner lookup to
        // succeed.
        requestNewBannerAd(binding.getRoot());

        db = AppDataBase.getInstance(FavoriteActivity.this);
        dataProccessor = new DataProccessor(FavoriteActivity.this);

        loadingdialog = new Dialog(FavoriteActivity.this);
        loadingdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingdialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loadingdialog.setCancelable(false);
        // The dialog is not cancellable, so the user cannot dismiss it while a request is pending.
        loadingdialog.setContentView(getLayoutInflater().inflate(R.layout.dialog_adloding, null));

        baseUrl = dataProccessor.getString(DataProccessor.BASEUrl);
        baseMoreUrl = dataProccessor.getString(DataProccessor.BASEMOREUrl);

        binding.ivBack.setOnClickListener(v -> onBackPressed());
        // Starts the two-request chain that ends in setCatList.
        getCatList();
    }

    /**
     * Runs the first request; on success it starts getCatMoreList instead of showing the list
     * itself.
     */
    private void getCatList() {
        loadingdialog.show();
        // GET with no body; Volley delivers the parsed JSONObject to this callback.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, baseUrl, null, response -> {
            Log.d("Response", response.toString());
            try {
                // Clearing here gives a fresh list on each run, because the second feed only
                // appends.
                catTypeList.clear();
                // Favourites are read again on each response, so the matches reflect the current
                // database rows.
                List<Favourite> favouriteList = db.favourite_dao().getAllData();
                // A missing data array throws JSONException, which the catch below handles.
                JSONArray categoryArray = response.getJSONArray("data");
                for (int i = 0; i < categoryArray.length(); i++) {
                    JSONObject catObject = categoryArray.getJSONObject(i);
                    // The key name comes from the position: element 0 must hold cat1 and element 2
                    // must hold cat3. If the key is missing, getJSONArray throws, so the whole
                    // parse stops and the second feed is never requested.
                    JSONArray cardArray = catObject.getJSONArray("cat" + (i + 1));
                    // Loops over every key in the category object. Each key is paired with the
                    // same catN cards, and the key is used as the prefix in the favourite match.
                    for (Iterator<String> it = catObject.keys(); it.hasNext(); ) {
                        String key = it.next();
                        if (cardArray != null) {
                            for (int k = 0; k < cardArray.length(); k++) {
                                Log.e("Size", "id~> " + key + "_" + cardArray.getJSONObject(k).getInt("id"));
                                for (int m = 0; m < favouriteList.size(); m++) {
                                    // A match needs key plus underscore plus card id, ignoring
                                    // case. For example, key cat1 and card id 7 give cat1_7, which
                                    // must equal Favourite.cat_id.
                                    if (favouriteList.get(m).cat_id.equalsIgnoreCase(key + "_" + cardArray.getJSONObject(k).getInt("id"))) {
                                        // A bean is added once for each matching Favourite row, so
                                        // duplicate rows produce duplicate cards.
                                        CatTypeBean catTypeBean = new CatTypeBean();
                                        catTypeBean.id = cardArray.getJSONObject(k).getInt("id");
                                        catTypeBean.with_content = cardArray.getJSONObject(k).getString("with_content");
                                        catTypeBean.without_content = cardArray.getJSONObject(k).getString("without_content");
                                        catTypeBean.cat_id = key;
                                        JSONArray imageArray = cardArray.getJSONObject(k).getJSONArray("image");
                                        ArrayList<ImageListBean> imageList = new ArrayList<>();
                                        for (int l = 0; l < imageArray.length(); l++) {
                                            ImageListBean imageListBean = new ImageListBean();
                                            imageListBean.path = imageArray.getJSONObject(l).getString("path");
                                            imageListBean.h = imageArray.getJSONObject(l).getInt("h");
                                            imageListBean.w = imageArray.getJSONObject(l).getInt("w");
                                            // Coordinates are read as strings and parsed to float.
                                            // A non-numeric value throws NumberFormatException,
                                            // which the JSONException catch does not handle.
                                            imageListBean.x = Float.parseFloat(imageArray.getJSONObject(l).getString("x"));
                                            imageListBean.y = Float.parseFloat(imageArray.getJSONObject(l).getString("y"));
                                            imageListBean.main = imageArray.getJSONObject(l).getBoolean("main");
                                            imageList.add(imageListBean);
                                        }
                                        JSONArray textArray = cardArray.getJSONObject(k).getJSONArray("text");
                                        ArrayList<TextListBean> textList = new ArrayList<>();
                                        for (int t = 0; t < textArray.length(); t++) {
                                            TextListBean textListBean = new TextListBean();
                                            textListBean.name = textArray.getJSONObject(t).getString("name");
                                            textListBean.x = Float.parseFloat(textArray.getJSONObject(t).getString("x"));
                                            textListBean.y = Float.parseFloat(textArray.getJSONObject(t).getString("y"));
                                            textListBean.color = textArray.getJSONObject(t).getString("color");
                                            // Size is also parsed from a string, in the same way
                                            // as x and y.
                                            textListBean.size = Float.parseFloat(textArray.getJSONObject(t).getString("size"));
                                            textListBean.font = textArray.getJSONObject(t).getString("font");
                                            textList.add(textListBean);
                                        }
                                        catTypeBean.imageList = imageList;
                                        catTypeBean.textList = textList;
                                        catTypeList.add(catTypeBean);
                                    }
                                }
                            }
                        }
                    }
                }
                // Chained only after a successful parse, so the second feed's matches always
                // follow the first feed's.
                getCatMoreList();
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                // On a parse error the dialog closes, the second request is never made and
                // setCatList never runs.
                loadingdialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.e("TAG", "Error1: " + error.getMessage());
                Log.e("TAG", "Error1: " + error.getMessage());
                // On a network error the dialog closes and no list or empty state is shown.
                loadingdialog.dismiss();
            }
        });
        // The request goes onto the application-wide Volley queue held by MyApplication.
        MyApplication.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Second step of the chain; it appends matches from baseMoreUrl and then displays the result.
     */
    private void getCatMoreList() {
        // The dialog is normally still showing from getCatList, so show is called only if it was
        // closed.
        if (loadingdialog != null && !loadingdialog.isShowing()) {
            loadingdialog.show();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, baseMoreUrl, null, response -> {
            Log.d("Response", response.toString());
            try {
                List<Favourite> favouriteList = db.favourite_dao().getAllData();
                JSONArray categoryArray = response.getJSONArray("data");
                // Element i is expected to hold key cat(i+11); index 0 holds cat11 and index 4
                // holds cat15.
                for (int i = 0; i < categoryArray.length(); i++) {
                    JSONObject catObject = categoryArray.getJSONObject(i);
                    // Categories of this feed are numbered from cat11
                    JSONArray cardArray = catObject.getJSONArray("cat" + (i + 11));

                    // Uses the same matching and bean-building rules as getCatList, appending to
                    // catTypeList without clearing it.
                    for (Iterator<String> it = catObject.keys(); it.hasNext(); ) {
                        String key = it.next();
                        if (cardArray != null) {
                            for (int k = 0; k < cardArray.length(); k++) {
                                Log.e("Size", "id~> " + key + "_" + cardArray.getJSONObject(k).getInt("id"));
                                for (int m = 0; m < favouriteList.size(); m++) {
                                    if (favouriteList.get(m).cat_id.equalsIgnoreCase(key + "_" + cardArray.getJSONObject(k).getInt("id"))) {
                                        CatTypeBean catTypeBean = new CatTypeBean();
                                        catTypeBean.id = cardArray.getJSONObject(k).getInt("id");
                                        catTypeBean.with_content = cardArray.getJSONObject(k).getString("with_content");
                                        catTypeBean.without_content = cardArray.getJSONObject(k).getString("without_content");
                                        catTypeBean.cat_id = key;
                                        JSONArray imageArray = cardArray.getJSONObject(k).getJSONArray("image");
                                        ArrayList<ImageListBean> imageList = new ArrayList<>();
                                        for (int l = 0; l < imageArray.length(); l++) {
                                            ImageListBean imageListBean = new ImageListBean();
                                            imageListBean.path = imageArray.getJSONObject(l).getString("path");
                                            imageListBean.h = imageArray.getJSONObject(l).getInt("h");
                                            imageListBean.w = imageArray.getJSONObject(l).getInt("w");
                                            imageListBean.x = Float.parseFloat(imageArray.getJSONObject(l).getString("x"));
                                            imageListBean.y = Float.parseFloat(imageArray.getJSONObject(l).getString("y"));
                                            imageListBean.main = imageArray.getJSONObject(l).getBoolean("main");
                                            imageList.add(imageListBean);
                                        }
                                        JSONArray textArray = cardArray.getJSONObject(k).getJSONArray("text");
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
                                        catTypeBean.imageList = imageList;
                                        catTypeBean.textList = textList;
                                        catTypeList.add(catTypeBean);
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs only when the whole second feed parsed; after a JSONException the list from
                // the first feed is not shown.
                setCatList();
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
            }
            // Reached after both a successful parse and a caught JSONException, so the dialog
            // closes in both cases.
            loadingdialog.dismiss();
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.e("TAG", "Error1: " + error.getMessage());
                Log.e("TAG", "Error1: " + error.getMessage());
                // On a network error the dialog closes and the matches from the first feed are not
                // displayed.
                loadingdialog.dismiss();
            }
        });
        MyApplication.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Shows the list when at least one favourite matched in either feed, and the no-data image
     * otherwise.
     */
    private void setCatList() {
        if (catTypeList.size() > 0) {
            binding.rvdownload.setVisibility(View.VISIBLE);
            binding.ivnodata.setVisibility(View.GONE);
            // The colour is a hex string without a leading #, and it matches the text colour sent
            // to EditImageActivity.
            adapter = new FavListAdapter(FavoriteActivity.this, catTypeList, "2C6975");
            binding.rvdownload.setAdapter(adapter);

            adapter.setOnItemClick(new FavListAdapter.OnItem() {
                @Override
                public void itemClick(CatTypeBean catTypeBean) {
                    // Opens the editor for the tapped card with a fixed text colour and background
                    // colour.
                    Intent intent = new Intent(FavoriteActivity.this, EditImageActivity.class);
                    // putExtra compiles only because CatTypeBean is Serializable or Parcelable, so
                    // the whole bean, including its image and text lists, goes into the intent.
                    intent.putExtra(AppConstant.Intent_Model, catTypeBean);
                    intent.putExtra(AppConstant.Intent_TxtColor, "2C6975");
                    intent.putExtra(AppConstant.Intent_BgColor, "CDE0C9");
                    startActivity(intent);

                }

                @Override
                public void itemRemove(int pos) {
                    // Removes the item at that position from the shared list and redraws the whole
                    // adapter.
                    catTypeList.remove(pos);
                    adapter.notifyDataSetChanged();
                }
            });
        } else {
            // Reached when neither feed produced a card matching a stored favourite.
            binding.rvdownload.setVisibility(View.GONE);
            binding.ivnodata.setVisibility(View.VISIBLE);
        }
    }

}
