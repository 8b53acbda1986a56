package com.fenrenix.cheese.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import java.io.File;

/**
 * 拍照、相册选图，结果回到 onActivityResult
 */
public class CameraUtils {

    public static void openCamera(Activity activity, int requestCode, String dir, String fileName) {
        activity.startActivityForResult(cameraIntent(dir, fileName), requestCode);
    }

    public static void openCamera(Fragment fragment, int requestCode, String dir, String fileName) {
        fragment.startActivityForResult(cameraIntent(dir, fileName), requestCode);
    }

    public static void openGallery(Activity activity, int requestCode) {
        activity.startActivityForResult(galleryIntent(), requestCode);
    }

    public static void openGallery(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(galleryIntent(), requestCode);
    }

    /**
     * 照片写入 dir/fileName
     */
    private static Intent cameraIntent(String dir, String fileName) {
        File folder = new File(dir);
        folder.mkdirs();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(folder, fileName)));
        return intent;
    }

    private static Intent galleryIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        return intent;
    }
}
