/*
 * Shows a domain's advanced settings screen in Compose and turns user actions into view-model
 * calls or navigation. onCreate reads the domain from the fragment arguments. onCreateView then
 * builds a ComposeView whose content collects the shared view model's UI state and dialog data,
 * and asks it to load the settings once. Flipping the sub-domain stripping switch only stores a
 * confirmation dialog in the view model, and the enable or disable call runs when that dialog's
 * positive button is pressed. Each navigation callback passes the same domain on under the same
 * argument key.
 */
package com.zoho.mail.admin.compose.domains.advancedSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.findNavController

import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.ZMABaseFragment
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.ui.components.AlertDialogData
import com.zoho.mail.admin.ui.components.ZmaAlertDialog
import com.zoho.mail.admin.ui.theme.ZMATheme
import com.zoho.mail.admin.viewmodels.AdvancedSettingsViewModel

/**
 * Single key used by newInstance, onCreate and every outgoing navigation bundle, so renaming it
 * changes all of them together.
 */
private const val ARG_PARAM1 = "param1"

/**
 * Fragment class for showing Advanced settings for a domain
 *
 */
class AdvancedSettingsFragment : ZMABaseFragment() {
    /**
     * Stays null when the fragment has no arguments, and that null is then put as-is into each
     * navigation bundle.
     */
    private var domainDetails: DomainPojo? = null
    /**
     * Scoped to the hosting activity through activityViewModels, so its state outlives this
     * fragment's view and is shared with other fragments of that activity that request the same
     * type.
     */
    val viewModel: AdvancedSettingsViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            domainDetails = it.getParcelable(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A new ComposeView is built on every onCreateView, so the load effect below runs again
        // whenever the fragment's view is recreated.
        return ComposeView(requireContext()).apply {
            setContent {
                ZMATheme(darkTheme = false) {
                    val uiState by viewModel.uiState.collectAsState()
                    val alertDialogData by viewModel.subDomainStrippingAlertDialogData.collectAsState()

                    // Keyed on Unit, so the load request fires once when this content enters
                    // composition, not on each recomposition caused by state changes.
                    LaunchedEffect(Unit) {
                        viewModel.prepareAdvancedSettingsData()
                    }
                    // The dialog is drawn only while the view model holds non-null dialog data,
                    // and every button path and outside dismissal calls dismissAlertDialog.
                    alertDialogData?.let { dialogData ->
                        ZmaAlertDialog(
                            dialogData,
                            onDismissRequest = {
                                viewModel.dismissAlertDialog()
                            },
                            onPositiveButtonClick = {
                                val strippingType =
                                    dialogData.extra?.getString("BUNDLE_KEY_SUB_DOMAIN_TYPE")
                                        ?: ""
                                if (strippingType == "BUNDLE_KEY_SUB_DOMAIN_STRIPPING_ENABLE") {
                                    // The type comes from the extra bundle set in
                                    // onChangeSwitchAction. A missing extra or key yields an empty
                                    // string, which matches neither branch, so the dialog only
                                    // closes.
                                    viewModel.enableSubDomainStripping()
                                } else if (strippingType == "BUNDLE_KEY_SUB_DOMAIN_STRIPPING_DISABLE") {
                                    viewModel.disableSubDomainStripping()
                                }
                                viewModel.dismissAlertDialog()
                            },
                            onNegativeButtonClick = {
                                viewModel.dismissAlertDialog()
                            }
                        )
                    }
                    // The three navigation callbacks differ only in destination id, and each sends
                    // domainDetails under ARG_PARAM1 with the slide animations from options.
                    AdvancedSettingsView(
                        uiState = uiState,
                        onBackPressed = {
                            findNavController().navigateUp()
                        },
                        onNavigateToDomainAliasing = {
                            val bundle = Bundle()
                            bundle.putParcelable(ARG_PARAM1, domainDetails)
                            findNavController().navigate(
                                R.id.domainaliasingfragment_dest,
                                bundle,
                                options
                            )
                        },
                        onNavigateToCatchAllAddress = {
                            val bundle = Bundle()
                            bundle.putParcelable(ARG_PARAM1, domainDetails)
                            findNavController().navigate(
                                R.id.catchalladdressfragment_dest,
                                bundle,
                                options
                            )
                        },
                        onNavigateToNotificationAddress = {
                            val bundle = Bundle()
                            bundle.putParcelable(ARG_PARAM1, domainDetails)
                            findNavController().navigate(
                                R.id.notificationaddressfragment_dest,
                                bundle,
                                options
                            )
                        },
                        onChangeSwitchAction = { isChecked ->
                            if (isChecked) {
                                // The switch does not change the setting directly. A checked value
                                // stores a dialog whose extra carries the disable type, so
                                // confirming runs disableSubDomainStripping in the positive-button
                                // handler above.
                                viewModel.subDomainStrippingAlertDialogData.value =
                                    AlertDialogData(
                                        showDialog = true,
                                        title = getString(R.string.label_alert),
                                        description = getString(R.string.alert_msg_disable_subdomain_stripping),
                                        extra = Bundle().apply {
                                            // These exact strings must match the comparisons in
                                            // onPositiveButtonClick, or the confirm button would
                                            // only dismiss.
                                            putString(
                                                "BUNDLE_KEY_SUB_DOMAIN_TYPE",
                                                "BUNDLE_KEY_SUB_DOMAIN_STRIPPING_DISABLE"
                                            )
                                        },
                                        positiveButtonText = getString(R.string.label_disable),
                                        negativeButtonText = getString(R.string.label_cancel)
                                    )
                            } else {
                                // An unchecked value stores the enable variant, with enable texts
                                // and the enable type in its extra.
                                viewModel.subDomainStrippingAlertDialogData.value =
                                    AlertDialogData(
                                        showDialog = true,
                                        title = getString(R.string.label_alert),
                                        description = getString(R.string.alert_msg_enable_subdomain_stripping),
                                        extra = Bundle().apply {
                                            putString(
                                                "BUNDLE_KEY_SUB_DOMAIN_TYPE",
                                                "BUNDLE_KEY_SUB_DOMAIN_STRIPPING_ENABLE"
                                            )
                                        },
                                        positiveButtonText = getString(R.string.label_enable),
                                        negativeButtonText = getString(R.string.label_cancel)
                                    )
                            }
                        }
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment AdvancedSettingsFragment.
         */
        @JvmStatic
        fun newInstance(domaindet: DomainPojo): AdvancedSettingsFragment {
            // Stores the domain as a Parcelable argument for onCreate to read back, and arguments
            // are restored when the system recreates the fragment.
            return AdvancedSettingsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, domaindet)
                }
            }
        }
    }

    /**
     * As a property initializer it is built at construction, so it is ready before the callbacks
     * in onCreateView use it even though it is declared last. Only enter and exit animations are
     * set, and pop animations keep their defaults.
     */
    val options = NavOptions.Builder()
        .setEnterAnim(R.anim.right_to_left_enter)
        .setExitAnim(R.anim.right_to_left_exit)
        .build()
}
