/*
 * Page-change listener for a ViewPager2 whose selection handler only defers to the base class.
 */
package com.zoho.mail.admin.views.fragments.users

import androidx.viewpager2.widget.ViewPager2

/**
 * The internal constructor limits creation to this module.
 */
class UserDetailPageChangeCallback internal constructor() : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
    }
}
