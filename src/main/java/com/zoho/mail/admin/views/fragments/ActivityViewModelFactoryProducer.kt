/*
 * Yields the host activity's default view-model factory on each call, and requireActivity throws
 * if the fragment has no activity.
 */
package com.zoho.mail.admin.views.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
