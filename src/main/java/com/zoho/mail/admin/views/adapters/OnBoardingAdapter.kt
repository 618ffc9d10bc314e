/*
 * Feeds an onboarding list in a RecyclerView with one row per image, where row i combines
 * images[i] with titles[i] and descriptions[i] as resource ids handed to OnBoardingHolder.
 */
package com.zoho.mail.admin.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.OnboardingHolderBinding
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.viewholders.OnBoardingHolder

class OnBoardingAdapter (private val images: IntArray,
                         private val titles: List<Int>,
                         private val descriptions: List<Int>) : RecyclerView.Adapter<OnBoardingHolder>(){
    /**
     * The count comes from images alone, so titles and descriptions need at least as many entries,
     * or binding a later position throws IndexOutOfBoundsException.
     */
    override fun getItemCount(): Int = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnBoardingHolder {
        var itemview = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context ),
            R.layout.onboarding_holder,
            parent,
            false
        ) as OnboardingHolderBinding

        return OnBoardingHolder(parent,itemview)
    }

    override fun onBindViewHolder(viewHolder: OnBoardingHolder, position: Int) {
        // Logs the position of each row as it is bound.
        logger("OnBoardingAdapter -- onBindView",position.toString())
        viewHolder.bindTo(images[position], titles[position],descriptions[position])
    }

}
