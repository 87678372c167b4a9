/*
 * Lists the PNG files in the shared save folder, newest first, and opens a tapped one in
 * ShareActivity. The adapter is given fileList once, and setFileList empties and refills that same
 * list before notifying it. setFileList runs on every onResume and after each delete, so posters
 * saved on other screens show up when this screen returns. The RecyclerView and the empty-state
 * view are toggled so that exactly one of them is visible.
 */
package com.meldavio.invitationpostermaker.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meldavio.invitationpostermaker.Adapter.FileListAdapter;
import com.meldavio.invitationpostermaker.Constant.AppConstant;
import com.meldavio.invitationpostermaker.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class DownloadListActivity extends BaseActivity {
    RecyclerView rvdownload;
    View ivnodata;
    FileListAdapter adapter;
    ArrayList<File> fileList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_download_list, null);
        setContentView(view);
        requestNewBannerAd(view);

        rvdownload = findViewById(R.id.rvdownload);
        ivnodata = findViewById(R.id.ivnodata);
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
        adapter = new FileListAdapter(this, fileList, (position, file) -> {
            Intent intent = new Intent(this, ShareActivity.class);
            intent.putExtra(AppConstant.Intent_Name, file.getAbsolutePath());
            // ID 1 makes ShareActivity open the absolute path as given instead of resolving the
            // name inside getFilesDir().
            intent.putExtra(AppConstant.Intent_ID, 1);
            startActivity(intent);
        });
        adapter.OnItemDelete(file -> {
            file.delete();
            setFileList();
        });
        rvdownload.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setFileList();
    }

    private void setFileList() {
        fileList.clear();
        // listFiles returns null when the folder does not exist yet or cannot be read, for example
        // before the first save; the list then stays empty and the empty-state view is shown.
        File[] files = ShareActivity.getSaveFolder(this).listFiles((dir, name) -> name.endsWith(".png"));
        if (files != null) {
            // Newest first
            Arrays.sort(files, (f1, f2) -> Long.compare(f2.lastModified(), f1.lastModified()));
            fileList.addAll(Arrays.asList(files));
        }
        adapter.notifyDataSetChanged();
        rvdownload.setVisibility(fileList.isEmpty() ? View.GONE : View.VISIBLE);
        ivnodata.setVisibility(fileList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
