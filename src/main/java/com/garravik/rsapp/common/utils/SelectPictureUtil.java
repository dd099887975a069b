package com.garravik.rsapp.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 相册选图、拍照、裁剪
 * Results come back to the activity's onActivityResult under these request codes: 801 album, 802
 * camera, 803 crop.
 */
public class SelectPictureUtil {

    public static final int REQUEST_ALBUM = 801;
    public static final int REQUEST_CAMERA = 802;
    public static final int REQUEST_CROP = 803;

    /**
     * The file the camera writes to; set by getByCamera.
     */
    public static String lsimg = "";

    /**
     * The file the crop writes to; set by onActivityResult when it starts the crop.
     */
    public static String outputlsimg = "";

    public static void getByAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    public static void getByCamera(Activity activity) {
        File file = newImageFile(activity, "camera");
        lsimg = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile(activity, file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Hands an album pick (801) or a camera shot (802) on to the crop, whose result comes back as
     * 803 with the image in outputlsimg. Positive width and height fix the crop's aspect and output
     * size; 0 leaves the crop free.
     */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data, int width, int height) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Uri source = null;
        if (requestCode == REQUEST_ALBUM && data != null) {
            source = data.getData();
        } else if (requestCode == REQUEST_CAMERA && new File(lsimg).exists()) {
            source = uriForFile(activity, new File(lsimg));
        }
        if (source != null) {
            crop(activity, source, width, height);
        }
    }

    private static void crop(Activity activity, Uri source, int width, int height) {
        File output = newImageFile(activity, "crop");
        outputlsimg = output.getAbsolutePath();
        Uri outputUri = uriForFile(activity, output);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        if (width > 0 && height > 0) {
            intent.putExtra("aspectX", width);
            intent.putExtra("aspectY", height);
            intent.putExtra("outputX", width);
            intent.putExtra("outputY", height);
        }
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.putExtra("outputFormat", "JPEG");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    private static File newImageFile(Activity activity, String prefix) {
        File dir = activity.getExternalCacheDir();
        if (dir == null) {
            dir = activity.getCacheDir();
        }
        File pictures = new File(dir, "pictures");
        if (!pictures.exists()) {
            pictures.mkdirs();
        }
        return new File(pictures, prefix + "_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * Files are handed to other apps through the app's FileProvider (authority
     * "<package>.fileprovider"), as a plain file Uri is refused from Android 7 on.
     */
    private static Uri uriForFile(Activity activity, File file) {
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
    }
}
