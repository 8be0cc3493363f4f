/*
 * Full-screen viewer for one saved picture. start puts the file path into EXTRA_PHOTO_PATH, and
 * setupViews reads it back and loads the image through a file URI.
 */
package com.example.thirdeyeintruderselfie.activites;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.thirdeye.intruderdetector.selfie.R;

import java.io.File;

import app.base.BindingActivity;
import app.databinding2.ActivityPhotoViewerBinding;

public class PhotoViewerActivity extends BindingActivity<ActivityPhotoViewerBinding> {

    public static void start(Context context, String path) {
        context.startActivity(new Intent(context, PhotoViewerActivity.class).putExtra("EXTRA_PHOTO_PATH", path));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_photo_viewer;
    }

    @Override
    public void setupViews() {
        // If the extra is missing, new File receives null and throws, so callers need to go
        // through start or set the extra themselves.
        binding.photoView.setImageURI(Uri.fromFile(new File(getIntent().getStringExtra("EXTRA_PHOTO_PATH"))));
    }
}
