/*
 * Supplies a ViewModelProvider.Factory on demand from a function object. It reads the lazy store
 * owner on each call, not at construction. The store owner's factory is used only when that owner
 * implements HasDefaultViewModelProviderFactory.
 */
package com.zoho.mail.admin.views.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

// Prefers the store owner's default factory, falling back to the fragment's own
class OnboardingScreenFragmentViewModelFactory(
    private val owner: Fragment,
    private val defaultArgs: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Reading defaultArgs.value here, rather than in the constructor, keeps the owner lookup
     * deferred until a ViewModel is first requested.
     */
    override fun invoke(): ViewModelProvider.Factory =
        defaultArgs.value.let { storeOwner ->
            ((storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: owner.defaultViewModelProviderFactory)
        }
}
