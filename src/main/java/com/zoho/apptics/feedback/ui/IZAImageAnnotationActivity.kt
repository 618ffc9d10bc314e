package com.zoho.apptics.feedback.ui

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.feedback.AppticsFeedbackConsts
import com.zoho.apptics.feedback.R

/**
 * The bug report: shows the screenshot; "done" opens the feedback screen with it attached.
 */
class IZAImageAnnotationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        if (AppticsModule.themeRes != 0) setTheme(AppticsModule.themeRes)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.apptics_activity_image_annotation)
        val imageUri = intent.data
        findViewById<ImageView>(R.id.annotation_image).setImageURI(imageUri)
        findViewById<TextView>(R.id.annotation_cancel).setOnClickListener { finish() }
        findViewById<TextView>(R.id.annotation_done).setOnClickListener {
            startActivity(Intent(this, IZAFeedbackActivity::class.java).apply {
                data = imageUri
                putExtra(AppticsFeedbackConsts.PREVIOUS_SCREEN_NAME, intent.getStringExtra(AppticsFeedbackConsts.PREVIOUS_SCREEN_NAME))
                putExtra(AppticsFeedbackConsts.ORIENTATION, intent.getIntExtra(AppticsFeedbackConsts.ORIENTATION, 0).toString())
                putExtra(AppticsFeedbackConsts.FEEDBACK_SOURCE, intent.getIntExtra(AppticsFeedbackConsts.FEEDBACK_SOURCE, 1).toString())
                putExtra(AppticsFeedbackConsts.TYPE, intent.getIntExtra(AppticsFeedbackConsts.TYPE, 0).toString())
            })
            finish()
        }
    }
}
