/*
 * Binds one onboarding page from three resource ids: an image, a title shown in upper case, and a
 * description.
 */
package com.zoho.mail.admin.views.viewholders

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zoho.mail.admin.databinding.OnboardingHolderBinding
import com.zoho.mail.admin.views.utils.logger

import java.util.Locale

class OnBoardingHolder( val parent: ViewGroup,val binding: OnboardingHolderBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindTo(image : Int , titles : Int, descriptions : Int){
        binding.onboardingImage.setImageResource(image)
        val title = parent.context.resources.getText(titles)
        logger("OnBoardingHolder -- bindTo ", title.toString() +" .. "+ descriptions.toString())
        // Locale.ROOT makes the upper case independent of the device language, so every letter
        // maps the same way on any device.
        binding.onboardingTitle.text = title.toString().uppercase(Locale.ROOT)
        binding.onboardingDesc.setText(descriptions)
    }
}
