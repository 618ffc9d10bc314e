/*
 * Page-change callback that adds no behaviour: onPageSelected just calls the base implementation.
 */
package com.zoho.mail.admin.views.fragments.users

import androidx.viewpager2.widget.ViewPager2

class UserDetailFragmentPageCallback internal constructor(
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
    }
}
