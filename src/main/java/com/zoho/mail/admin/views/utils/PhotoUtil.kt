/*
 * Checks the camera permission and saves a captured bitmap to a cache file for the profile photo.
 */
package com.zoho.mail.admin.views.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import java.io.File
import java.io.FileOutputStream

/**
 * True when the camera may be used; otherwise the fragment asks for it and its
 * onRequestPermissionsResult continues under the given request code.
 */
@Suppress("DEPRECATION")
fun checkCameraPermission(context: Context, fragment: Fragment, requestCode: Int): Boolean {
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
        return true
    }
    fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), requestCode)
    // A false result means no photo can be taken yet, and the caller must start again once the
    // grant arrives.
    return false
}

/**
 * Writes the photo as a JPEG into the app's cache and returns that file, or null when it cannot be
 * written.
 */
fun convertBitmapToFiles(bitmap: Bitmap, activity: Activity): File? {
    return try {
        // The file name is fixed, so each call overwrites the previous photo file.
        val file = File(activity.cacheDir, "profile_photo.jpg")
        // Quality 100 is the least compression; use closes the stream even if compress throws.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        file
    } catch (e: Exception) {
        logger("convertBitmapToFiles", e.toString())
        null
    }
}
