package com.meldavio.invitationpostermaker.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.meldavio.invitationpostermaker.Adapter.CatAdapter;
import com.meldavio.invitationpostermaker.Bean.CatListBean;
import com.meldavio.invitationpostermaker.Constant.AppConstant;
import com.meldavio.invitationpostermaker.Custom.DataProccessor;
import com.meldavio.invitationpostermaker.MyApplication;
import com.meldavio.invitationpostermaker.R;
import com.meldavio.invitationpostermaker.databinding.DialogAppExitBinding;
import com.meldavio.invitationpostermaker.netiveAds.Ads;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity {
    CatAdapter adapter;
    ArrayList<CatListBean> catList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_main, null);
        setContentView(view);
        requestNewBannerAd(view);

        DataProccessor dataProccessor = new DataProccessor(this);
        dataProccessor.setString(DataProccessor.BASEUrl, getString(R.string.base_url));
        dataProccessor.setString(DataProccessor.BASEMOREUrl, getString(R.string.base_more_url));

        adapter = new CatAdapter(this, catList, bean -> {
            Intent intent = new Intent(this, PostListActivity.class);
            intent.putExtra(AppConstant.Intent_Title, bean.name);
            intent.putExtra(AppConstant.Intent_CatId, bean.id);
            intent.putExtra(AppConstant.Intent_TxtColor, "2C6975");
            intent.putExtra(AppConstant.Intent_BgColor, "CDE0C9");
            startActivity(intent);
        });
        ((RecyclerView) findViewById(R.id.rvList)).setAdapter(adapter);
        findViewById(R.id.ivSetting).setOnClickListener(v -> startActivity(new Intent(this, SettingActivity.class)));
        findViewById(R.id.ivEdit).setOnClickListener(v -> startActivity(new Intent(this, CustomImageActivity.class)));

        getCatList(getString(R.string.base_url), getString(R.string.base_more_url));
    }

    // Loads the categories of one feed, then those of the next one (if any)
    private void getCatList(String url, String nextUrl) {
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, (Response.Listener<JSONObject>) response -> {
            try {
                JSONArray categoryArray = response.getJSONArray("category");
                for (int i = 0; i < categoryArray.length(); i++) {
                    CatListBean catListBean = new CatListBean();
                    catListBean.id = categoryArray.getJSONObject(i).getString("id");
                    catListBean.name = categoryArray.getJSONObject(i).getString("name");
                    catListBean.image = categoryArray.getJSONObject(i).getString("image");
                    catList.add(catListBean);
                }
                adapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (nextUrl != null) {
                getCatList(nextUrl, null);
            }
        }, error -> Log.e("TAG", "Error1: " + error.getMessage()));
        MyApplication.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    @Override
    public void onBackPressed() {
        Dialog dialog = new Dialog(this, R.style.NewDialog);
        DialogAppExitBinding exitBinding = DialogAppExitBinding.inflate(getLayoutInflater());
        dialog.setContentView(exitBinding.getRoot());
        new Ads(this).loadNativeAdInDialog(this, exitBinding.getRoot());
        exitBinding.tvExit.setOnClickListener(v -> {
            dialog.dismiss();
            finishAffinity();
        });
        exitBinding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        exitBinding.ivClose.setOnClickListener(v -> dialog.dismiss());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
}
