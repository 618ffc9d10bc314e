/*
 * Shows a Compose screen of suspicious logins and lets the admin change the suspicious-login alert
 * setting. The view model's paged list, loader flag and alert status are collected as state and
 * passed to SuspiciousLoginView. A launched effect turns validation messages into toasts. On
 * success it also leaves the screen, and it clears each message after handling it. The view's
 * callbacks send the alert change to the view model and send back presses to navigation.
 */
package com.zoho.mail.admin.compose.securityCompliance.suspiciousLogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.paging.compose.collectAsLazyPagingItems
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.ZMABaseFragment
import com.zoho.mail.admin.ui.theme.ZMATheme
import com.zoho.mail.admin.viewmodels.SuspiciousLoginViewModel
import com.zoho.mail.admin.views.utils.ValidationStatus
import com.zoho.mail.admin.views.utils.longToastShow
import kotlinx.coroutines.flow.collectLatest

class SuspiciousLoginFragment : ZMABaseFragment() {

    /**
     * The view model is scoped to this fragment through viewModels(), so its flows outlive
     * recomposition.
     */
    private val suspiciousLoginViewModel: SuspiciousLoginViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {

        setContent {

            val suspiciousLoginList =
                suspiciousLoginViewModel.suspiciousLoginList.collectAsLazyPagingItems()
            val canShowLoader by suspiciousLoginViewModel.canShowLoader.collectAsState()
            val suspiciousLoginAlertStatus by
                suspiciousLoginViewModel.suspiciousLoginAlertStatus.collectAsState()

            // The key is a constant, so the collector starts once when the content enters
            // composition and is not restarted on recomposition.
            LaunchedEffect(key1 = "validationMessageState") {
                suspiciousLoginViewModel.validationMessageState.collectLatest {
                    val message = when (it.status) {
                        ValidationStatus.SUCCESS -> {
                            // An empty stringMsg falls back to the generic label, and a null one
                            // uses the stringId resource. For example, "" gives "something went
                            // wrong", while null with a valid stringId gives that resource's text.
                            it.stringMsg?.ifEmpty {
                                context.getString(R.string.label_something_went_wrong)
                            } ?: context.getString(it.stringId)
                        }

                        ValidationStatus.FAILURE -> {
                            it.stringMsg?.ifEmpty {
                                context.getString(R.string.label_something_went_wrong)
                            } ?: context.getString(it.stringId)
                        }

                        else -> null
                    }

                    message?.let { text ->
                        longToastShow(text, context)

                        // Only success closes the screen; after a failure the user stays here.
                        if (it.status == ValidationStatus.SUCCESS) {
                            findNavController().navigateUp()
                        }
                    }
                    // This runs after every emission, even for statuses that produce no toast.
                    suspiciousLoginViewModel.onClearValidationMessage()
                }
            }

            ZMATheme {
                SuspiciousLoginView(
                    suspiciousLoginList = suspiciousLoginList,
                    canShowLoader = canShowLoader,
                    suspiciousLoginAlertStatus = suspiciousLoginAlertStatus,
                    onChangeSuspiciousLoginAlert = { suspiciousLoginViewModel.updateSuspiciousLoginAlertStatus() },
                    onBackPressed = { findNavController().navigateUp() },
                )
            }
        }
    }

}
