/*
 * Launches image capture or image picking for an activity. The two request codes let
 * onActivityResult tell the results apart, and a camera result is read through cameraImageUri
 * rather than the returned intent.
 */
package com.common.tool;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 拍照和相册选图；结果回到Activity的onActivityResult（5001拍照，5002相册）
 */
public class PhotoTool {

    public static final int GET_IMAGE_BY_CAMERA = 5001;
    public static final int GET_IMAGE_FROM_PHONE = 5002;

    /**
     * 最近一次拍照的保存地址
     */
    public static Uri cameraImageUri;

    /**
     * 打开相机，照片存到媒体库中新建的cameraImageUri
     */
    public static void openCamera(Activity activity) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // A new media-store row is made first so the camera app writes the JPEG to that Uri. Each
        // call replaces the static field, so only the latest capture is kept.
        cameraImageUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
        activity.startActivityForResult(intent, GET_IMAGE_BY_CAMERA);
    }

    /**
     * 打开相册选图；ACTION_OPEN_DOCUMENT，返回的Uri可持久授权
     */
    public static void pickFile(Activity activity) {
        // CATEGORY_OPENABLE limits the choice to content that can be opened as a stream. The
        // chosen Uri comes back as the result intent's data.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        activity.startActivityForResult(intent, GET_IMAGE_FROM_PHONE);
    }
}
