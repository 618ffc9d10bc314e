/*
 * Turns a fetched string into the fragment's offer percentage, posting zero for anything that is
 * not a plain digit string.
 */
package com.zoho.mail.admin.views.fragments

import android.text.TextUtils
import com.zoho.mail.admin.views.utils.logger

/**
 * Handler for posting offer percentage to MutableLiveData with value
 */
private class OfferPercentHandler(private val fragment: OnboardingScreenFragment) : Function1<String, Unit> {
    override fun invoke(value: String) {
        // isDigitsOnly rejects "-5" and "12.5", so both post 0, while "25" posts 25.
        if (value.isNotEmpty() && TextUtils.isDigitsOnly(value)) {
            val offerPercent = value.toInt()
            logger("onboardfragment", "offerPercentage afterfetch $offerPercent")
            fragment.offerPercent.postValue(offerPercent)
        } else {
            fragment.offerPercent.postValue(0)
        }
    }

}
