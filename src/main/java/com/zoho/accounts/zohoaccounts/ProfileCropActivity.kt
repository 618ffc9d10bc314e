/*
 * Loads the current user's profile image from the imageUrl intent extra into a PhotoCropView and
 * hands the cropped result back to the caller. The crop is not put into the result intent. On
 * Send, the bitmap and its coordinates are stored on the ImageUtilConfig singleton and RESULT_OK
 * is set, so the caller reads them from there once the result arrives. A failed image fetch or the
 * Cancel button ends the activity with RESULT_CANCELED.
 */
package com.zoho.accounts.zohoaccounts

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.zoho.accounts.zohoutil.ImageUtilConfig
import com.zoho.accounts.zohoutil.coillib.ImageData
import com.zoho.accounts.zohoutil.coillib.ImageErrorCodes
import com.zoho.accounts.zohoutil.coillib.ImageLoadingLibrary

/**
 * An activity class for cropping the profile picture of the current user.
 */
class ProfileCropActivity : AppCompatActivity() {

    private val imageLoadingLibrary = ImageLoadingLibrary()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws edge to edge; the insets listener below turns the system bar sizes into margins on
        // parent_view so the content stays clear of the bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(R.layout.activity_profile_crop)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.parent_view)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = systemBars.top
            layoutParams.leftMargin = systemBars.left
            layoutParams.bottomMargin = systemBars.bottom
            layoutParams.rightMargin = systemBars.right

            v.layoutParams = layoutParams

            // Consuming the insets keeps child views from receiving them.
            WindowInsetsCompat.CONSUMED
        }
        val sendImage = findViewById<ImageView>(R.id.send_image)
        val cancelImage = findViewById<ImageView>(R.id.cancel_image)
        val cropProfileUi = findViewById<PhotoCropView>(R.id.crop_profile_ui)
        // Both the imageUrl extra and a signed-in current user are required; the !! throws without
        // them.
        val imgUrl = intent.getStringExtra("imageUrl")!!

        val zuid = IAMOAuth2SDK.getInstance(this).currentUser?.zuid!!
        val data = ImageData(imgUrl, zuid)

        imageLoadingLibrary.getImage(
            this,
            data, object : ImageLoadingLibrary.PhotoFetchCallback {
                override fun photoFetchInitiated(photo: Drawable?) {}

                override fun photoFetchComplete(bmp: Bitmap?, isProfileImageEdited: Boolean) {
                    // Only the completed bitmap is shown; the placeholder drawable passed to
                    // photoFetchInitiated is ignored.
                    cropProfileUi.setBitmap(bmp)
                }

                override fun photoFetchFailed(errorCodes: ImageErrorCodes) {
                    setResult(RESULT_CANCELED,intent)
                    finish()

                }
            })

        sendImage.setOnClickListener {
            // Bitmap and crop coordinates must both be stored before finish, since the result
            // intent carries neither.
            ImageUtilConfig.getInstance().image = cropProfileUi.getBitmap()
            ImageUtilConfig.getInstance().imageCoordinates = cropProfileUi.imageCoordinates
            setResult(RESULT_OK, intent)
            finish()
        }

        cancelImage.setOnClickListener {
            setResult(RESULT_CANCELED, intent)
            finish()
        }

    }
}
