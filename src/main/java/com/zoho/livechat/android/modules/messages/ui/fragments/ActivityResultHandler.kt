package com.zoho.livechat.android.modules.messages.ui.fragments

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.zoho.livechat.android.utils.ManifestPermissionUtil
import com.zoho.salesiqembed.ktx.isNotNull

/**
 * Handles activity results by request code:
 * 301 opens a file chooser, 302 takes a picture if the camera permission is granted,
 * otherwise marks the camera permission as blocked when no rationale should be shown.
 */
internal fun ChatFragment.handleActivityResult(requestCode: Int) {
    // Code 301 opens the file chooser; code 302 handles the camera.
    if (requestCode == 301) {
        if (activity.isNotNull()) {
            val fileIntent = Intent(Intent.ACTION_GET_CONTENT)
            fileIntent.setType("*/*")
            fileIntent.addCategory(Intent.CATEGORY_OPENABLE)
            try {
                // The chooser result comes back with request code 0 to the activity, not to this
                // fragment.
                activity?.startActivityForResult(
                    Intent.createChooser(fileIntent, "Select a File to Upload"),
                    0
                )
            } catch (_: ActivityNotFoundException) {
                // Reached when no app can handle the get-content intent.
                Toast.makeText(activity, "Please install a File Manager.", Toast.LENGTH_SHORT).show()
            }
        }
    } else if (requestCode == 302) {
        // camera
        if (activity.isNotNull() && (ActivityCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED)) {
            // Runs only with both an attached activity and a granted camera permission.
            takePicture()
        } else if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            // No rationale after a denial means the permission is treated as blocked.
            ManifestPermissionUtil.addBlockPermission(Manifest.permission.CAMERA)
        }
    }
}
