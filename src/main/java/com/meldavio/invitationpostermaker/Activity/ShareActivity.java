/*
 * Previews a finished poster and lets the user save a PNG copy to the public Pictures folder or
 * send it to another app. onCreate resolves the file from the intent extras and decodes it once
 * into bitmap, and the buttons then act on that shared state. savePoster re-encodes bitmap into a
 * new file, while shareImage sends the original file through a FileProvider URI.
 * DownloadListActivity also calls getSaveFolder, so both screens use the same folder for saved
 * posters.
 */
package com.meldavio.invitationpostermaker.Activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.meldavio.invitationpostermaker.Constant.AppConstant;
import com.meldavio.invitationpostermaker.R;
import com.meldavio.invitationpostermaker.Utils.FileUtil;
import com.meldavio.invitationpostermaker.databinding.ActivityShareBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareActivity extends BaseActivity {
    ActivityShareBinding binding;
    File file;
    Bitmap bitmap;

    /**
     * Folder named by the root_directory string inside the shared Pictures directory; it may not
     * exist yet, so savePoster creates it before writing.
     */
    public static File getSaveFolder(Context context) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), context.getString(R.string.root_directory));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Intent_ID 0: a file of getFilesDir() written by the editors, 1: a saved poster's path
        String name = getIntent().getStringExtra(AppConstant.Intent_Name);
        // The ID extra defaults to 0 when absent, so a caller that sets only the name gets the
        // getFilesDir() lookup.
        file = getIntent().getIntExtra(AppConstant.Intent_ID, 0) == 0 ? new File(getFilesDir(), name) : new File(name);
        bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        binding.ivPreview.setImageBitmap(bitmap);

        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.ivDownload.setOnClickListener(v -> savePoster());
        binding.ivWhatsapp.setOnClickListener(v -> shareImage("com.whatsapp"));
        binding.ivFaceBook.setOnClickListener(v -> shareImage("com.facebook.katana"));
        binding.ivinsta.setOnClickListener(v -> shareImage("com.instagram.android"));
        binding.ivMore.setOnClickListener(v -> shareImage(null));
    }

    private void savePoster() {
        File folder = getSaveFolder(this);
        folder.mkdirs();
        // The current time in milliseconds is part of the name, so saving twice keeps two separate
        // copies.
        File saveFile = new File(folder, "Invitation_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream fos = new FileOutputStream(saveFile)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            FileUtil.broadcastForFileSave(this, saveFile);
            Toast.makeText(this, "Saved to " + saveFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void shareImage(String packageName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        // The authority must match the one registered for the FileProvider, and the file must lie
        // under a path that provider exposes, or getUriForFile throws IllegalArgumentException.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.meldavio.invitationpostermaker.provider", file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (packageName == null) {
            startActivity(Intent.createChooser(intent, "Share via"));
            return;
        }
        // Targeting one package skips the chooser; if that app is absent, startActivity throws
        // ActivityNotFoundException, which becomes a short toast.
        intent.setPackage(packageName);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "App is not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
