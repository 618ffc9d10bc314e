/*
 * Shows a screenshot for drawing on, then saves the drawing and hands it to the feedback screen.
 * The activity loads the image from its intent data and wires the tool, mask, clear, cancel and
 * done buttons to the annotation view. Done renders the view to a bitmap, writes it as a PNG into
 * the cache directory off the main thread, and starts IZAFeedbackActivity with that file's URI.
 * The screen name and the orientation, source and type values are forwarded from the incoming
 * intent. The activity finishes once the feedback screen is started.
 */
package com.zoho.apptics.feedback.ui

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.feedback.AppticsFeedbackConsts
import com.zoho.apptics.feedback.R
import com.zoho.apptics.feedback.annotation.IZAImageAnnotation
import com.zoho.apptics.feedback.annotation.IZAImageAnnotationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * The bug report: the screenshot to draw on and mask; "done" opens the feedback screen with the
 * annotated image attached.
 */
class IZAImageAnnotationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate and setContentView, or the views inflate
        // with the default theme; zero means no theme was configured.
        if (AppticsModule.themeRes != 0) setTheme(AppticsModule.themeRes)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.apptics_activity_image_annotation)
        val annotation = findViewById<IZAImageAnnotation>(R.id.annotation_view)
        // The annotation view decodes the screenshot from this URI; the caller passes it as the
        // intent data.
        annotation.imageUri = intent.data
        // If the URI cannot be turned into a bitmap there is nothing to annotate, so the user sees
        // an error and the screen closes.
        annotation.bitmapFromUriError = {
            Toast.makeText(this, R.string.apptics_something_went_wrong, Toast.LENGTH_LONG).show()
            finish()
        }
        val tool = findViewById<TextView>(R.id.annotation_tool)
        tool.setOnClickListener {
            // Each tap moves to the next tool in a fixed cycle: scribble, then arrow, then
            // rectangle, then back to scribble.
            annotation.viewModel.mode = when (annotation.viewModel.mode) {
                IZAImageAnnotationViewModel.Mode.SCRIBBLE -> IZAImageAnnotationViewModel.Mode.ARROW
                IZAImageAnnotationViewModel.Mode.ARROW -> IZAImageAnnotationViewModel.Mode.RECTANGLE
                IZAImageAnnotationViewModel.Mode.RECTANGLE -> IZAImageAnnotationViewModel.Mode.SCRIBBLE
            }
            // The label is updated after the mode changes, so it always names the tool now in use.
            tool.setText(
                when (annotation.viewModel.mode) {
                    IZAImageAnnotationViewModel.Mode.SCRIBBLE -> R.string.apptics_annotation_tool_scribble
                    IZAImageAnnotationViewModel.Mode.ARROW -> R.string.apptics_annotation_tool_arrow
                    IZAImageAnnotationViewModel.Mode.RECTANGLE -> R.string.apptics_annotation_tool_rectangle
                }
            )
        }
        val mask = findViewById<TextView>(R.id.annotation_mask)
        mask.setOnClickListener {
            // The button's selected state is the single record of whether smart masking is on;
            // each tap flips it and passes the new value to the view.
            mask.isSelected = !mask.isSelected
            annotation.enableSmartMask(mask.isSelected)
        }
        findViewById<TextView>(R.id.annotation_clear).setOnClickListener { annotation.clearPaths() }
        findViewById<TextView>(R.id.annotation_cancel).setOnClickListener { finish() }
        findViewById<TextView>(R.id.annotation_done).setOnClickListener {
            // The bitmap is captured here, on the main thread, before the coroutine starts; only
            // the file write moves to the IO dispatcher.
            val bitmap = annotation.getBitmapOfZAImageAnnotation()
            lifecycleScope.launch {
                // The caller may choose the file name; without one a fixed name is used, so each
                // report overwrites the previous cached image.
                val file = File(cacheDir, intent.getStringExtra(AppticsFeedbackConsts.FILE_NAME) ?: "ZohoAppticsReportBug.png")
                // Quality 100 is ignored for PNG, which is lossless; use closes the stream even if
                // compress throws.
                withContext(Dispatchers.IO) {
                    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                }
                startActivity(Intent(this@IZAImageAnnotationActivity, IZAFeedbackActivity::class.java).apply {
                    data = Uri.fromFile(file)
                    putExtra(AppticsFeedbackConsts.PREVIOUS_SCREEN_NAME, intent.getStringExtra(AppticsFeedbackConsts.PREVIOUS_SCREEN_NAME))
                    // These three values arrive as ints and are forwarded as strings; a missing
                    // orientation or type becomes "0", and a missing source becomes "1".
                    putExtra(AppticsFeedbackConsts.ORIENTATION, intent.getIntExtra(AppticsFeedbackConsts.ORIENTATION, 0).toString())
                    putExtra(AppticsFeedbackConsts.FEEDBACK_SOURCE, intent.getIntExtra(AppticsFeedbackConsts.FEEDBACK_SOURCE, 1).toString())
                    putExtra(AppticsFeedbackConsts.TYPE, intent.getIntExtra(AppticsFeedbackConsts.TYPE, 0).toString())
                })
                finish()
            }
        }
    }
}
