/*
 * Static launchers for the camera and the document picker. The calling activity gets the result in
 * onActivityResult under request code 5001 or 5002 and, for the camera, reads the image from
 * cameraOutput.
 */
package com.friends.app.util;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Starts the camera (result 5001, image written to cameraOutput) or the album (result 5002).
 */
public class PhotoUtil {
    /**
     * Static and shared: each openCamera replaces it, so after result 5001 it points to the most
     * recent shot.
     */
    public static File cameraOutput;

    public static void openCamera(Activity activity) {
        // The timestamp keeps each shot's file name distinct inside the app's external cache
        // directory.
        cameraOutput = new File(activity.getExternalCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", cameraOutput));
        // Lets the camera app write to the content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, 5001);
    }

    public static void openAlbum(Activity activity) {
        // Lets the user choose one openable document whose type is an image.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 5002);
    }
}
