/*
 * Shows one image from the launching intent in the zoom view. The toolbar is set up before the
 * extra is read, so it exists even when the screen closes straight away.
 */
package com.zoho.livechat.android.ui.activities

import android.os.Bundle
import com.zoho.livechat.android.databinding.SiqActivtyViewbotcardimageBinding
import com.zoho.livechat.android.image.MobilistenImageUtil

/**
 * The image viewer of a bot card's image (siq_activty_viewbotcardimage): the image that the intent names
 * (IMAGE_URL) on the whole screen, under a toolbar whose back arrow closes it.
 */
class BotCardImageActivity : SalesIQBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SiqActivtyViewbotcardimageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.botcardimageviewtoolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.botcardimageviewtoolbar.setNavigationOnClickListener { finish() }
        // return finish() closes the screen and leaves onCreate in one step, so a missing
        // IMAGE_URL loads nothing.
        val image = intent.getStringExtra(IMAGE_URL) ?: return finish()
        MobilistenImageUtil.loadImage(binding.botcardimageviewzoom, image)
    }

    companion object {
        const val IMAGE_URL = "image_url"
    }
}
