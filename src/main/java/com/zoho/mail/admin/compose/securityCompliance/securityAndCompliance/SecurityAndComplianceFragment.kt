/*
 * Shows the security and compliance screen as Compose content inside a fragment, drawing it from
 * the state held in SecurityComplianceViewModel. Each tapped item either opens a destination
 * fragment or, for organization TFA, opens a confirmation dialog. The dialog lives in the view
 * model's orgTfaAlertDialog flow: the popup methods write dialog data, the composable shows it,
 * and the positive button flips TFA according to isOrgTfaEnable. The outcome returns through
 * validationMessageState and is shown as a toast. A failure with code "Z223" instead starts
 * re-authentication, and the same flip is retried after it.
 */
package com.zoho.mail.admin.compose.securityCompliance.securityAndCompliance

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.ZMABaseFragment
import com.zoho.mail.admin.models.db.getBasePlan
import com.zoho.mail.admin.models.helpers.ErrorResponse
import com.zoho.mail.admin.ui.components.AlertDialogData
import com.zoho.mail.admin.ui.components.ZmaAlertDialog
import com.zoho.mail.admin.ui.theme.ZMATheme
import com.zoho.mail.admin.utils.MailAdminUtil
import com.zoho.mail.admin.viewmodels.SecurityComplianceViewModel
import com.zoho.mail.admin.views.utils.ValidationStatus
import com.zoho.mail.admin.views.utils.longToastShow
import com.zoho.mail.admin.views.utils.printErrorToast
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest

class SecurityAndComplianceFragment : ZMABaseFragment() {

    /**
     * Scoped to this fragment by viewModels(), so its flows and isOrgTfaEnable outlive
     * configuration changes but are shared only within this fragment.
     */
    val viewModel: SecurityComplianceViewModel by viewModels()

    /**
     * Every navigate call below uses these options, so each child screen gets the same
     * right-to-left enter and exit animations.
     */
    private val options: NavOptions =
        NavOptions.Builder().setEnterAnim(R.anim.right_to_left_enter)
            .setExitAnim(R.anim.right_to_left_exit).build()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The screen has no XML layout; the whole view is a ComposeView whose content is set here.
        return ComposeView(requireContext()).apply {
            setContent {
                ZMATheme {
                    val uiState = viewModel.uiState.collectAsState()
                    val orgTfaAlertDialog = viewModel.orgTfaAlertDialog.collectAsState()
                    // Because the key is constant, one collector runs for the life of this
                    // composition, and recomposition does not restart it.
                    LaunchedEffect("validationMessageState") {
                        viewModel.validationMessageState.collectLatest {
                            when (it.status) {
                                ValidationStatus.SUCCESS -> {
                                    // A non-empty stringMsg is shown as is, an empty one becomes
                                    // the generic error text, and a null one falls back to the
                                    // stringId resource. For example, stringMsg "" shows
                                    // label_something_went_wrong.
                                    val message = it.stringMsg?.ifEmpty { context.getString(R.string.label_something_went_wrong) }
                                        ?: context.getString(it.stringId)
                                    longToastShow(message, context)
                                }

                                ValidationStatus.FAILURE -> {
                                    // Z223 asks for re-authentication before the TFA change
                                    if (it.stringMsg == "Z223") {
                                        handleReAuthForOrgTfa(context)
                                    } else {
                                        val message = it.stringMsg?.ifEmpty { context.getString(R.string.label_something_went_wrong) }
                                            ?: context.getString(it.stringId)
                                        longToastShow(message, context)
                                    }
                                }

                                else -> {}
                            }
                            // Runs after every status, including ones with no branch above, so the
                            // view model can reset the message once it has been handled.
                            viewModel.onClearValidationMessage()
                        }
                    }

                    // The dialog is shown while the view model holds non-null dialog data; every
                    // button clears it, so it closes after one action.
                    orgTfaAlertDialog.value?.let {
                        // Dismissing and the negative button only clear the data. The positive
                        // button reads isOrgTfaEnable at click time, so it disables TFA when it is
                        // on and enables it otherwise.
                        ZmaAlertDialog(dialogData = it, onDismissRequest = { viewModel.dismissAlertDialog() },
                            onNegativeButtonClick = { viewModel.dismissAlertDialog() },
                            onPositiveButtonClick = {
                                if (viewModel.isOrgTfaEnable) viewModel.disableOrgTfaStatus() else viewModel.enableOrgTfaStatus()
                                viewModel.dismissAlertDialog()
                            })
                    }

                    // The trailing lambda gets the tapped item, and its type string is matched
                    // against the SpamControl, Quarantine and Security types below.
                    SecurityAndComplianceView(uiState = uiState.value,
                        onBackPressed = {
                           findNavController().navigateUp()
                        },
                        onClickExpand = {
                            viewModel.updateSecurityComplianceData(it)
                        }) {
                        // A type matched by no branch does nothing, since this when is a statement
                        // with no else branch.
                        when (it.type) {
                            SpamControl.SPAM_PROCESSING.type -> {
                                findNavController().navigate(R.id.spamprocessingfragment_dest, null, options)
                            }

                            SpamControl.SPAM_VERIFICATION.type -> {
                                findNavController().navigate(R.id.spamverificationfragment_dest, null, options)

                            }

                            SpamControl.ALLOWED_LIST.type -> {
                                findNavController().navigate(R.id.allowedlistfragment_dest, null, options)

                            }

                            SpamControl.BLOCKED_LIST.type -> {
                                findNavController().navigate(R.id.blocklistfragment_dest, null, options)

                            }

                            SpamControl.TRUSTED_LIST.type -> {
                                findNavController().navigate(R.id.trustedlistfragment_dest, null, options)

                            }

                            Quarantine.QUARANTINE_EMAIL.type -> {
                                findNavController().navigate(R.id.quarantinefragment_dest, null, options)

                            }

                            Quarantine.QUARANTINE_NOTIFICATION_SETTINGS.type -> {
                                findNavController().navigate(R.id.quarantinenotificationfragment_dest, null, options)

                            }

                            Security.SUSPICIOUS_LOGIN.type -> {
                                findNavController().navigate(R.id.suspiciousloginfragment_dest, null, options)

                            }

                            // Organization TFA opens no screen. It only posts enable or disable
                            // dialog data, chosen by the current isOrgTfaEnable.
                            Security.ORGANIZATION_TFA.type -> {
                                if (viewModel.isOrgTfaEnable) {
                                    disableOrgTfaPopup()
                                } else {
                                    enableOrgTfaPopup()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the loader, then asks MailAdminUtil to re-authenticate. The callback checks isAdded so
     * that getString, requireContext and requireActivity, which throw once the fragment is
     * detached, are skipped then. On success the loader stays up while the TFA flip runs. On
     * failure the loader is hidden and a re-auth error toast is shown. Exceptions thrown while
     * starting this are caught and passed to AppticsUtil instead of being rethrown.
     */
    private fun handleReAuthForOrgTfa(context: Context) {
        try {
            viewModel.showSecurityComplianceLoader()
            MailAdminUtil.tryReAuthenticate(context) { reauthSuccessful, error ->
                if (isAdded) {
                    if (reauthSuccessful) {
                        if (viewModel.isOrgTfaEnable) viewModel.disableOrgTfaStatus() else viewModel.enableOrgTfaStatus()
                    } else {
                        viewModel.hideSecurityComplianceLoader()
                        val errorResponse = ErrorResponse(
                            getString(R.string.error_reauth_failed),
                            getString(R.string.error_reauth_failed_desc)
                        )
                        printErrorToast(
                            errorResponse,
                            requireContext(),
                            requireActivity(),
                            viewLifecycleOwner.lifecycleScope
                        )
                    }
                }
            }
        } catch (e: Exception) {
            AppticsUtil.appticsFatalException(e)
        }
    }

    private fun enableOrgTfaPopup() {
        // The plan check ignores case. Any base plan containing "family" uses the members wording,
        // and every other plan uses the users wording. The format gets the lowercased word first
        // and the original second, and Locale.ROOT keeps the lowercasing independent of the device
        // locale.
        val dialogContent: String = if (getBasePlan(requireContext()).contains("family", true)) {
            String.format(
                getString(R.string.user_tfaEnable),
                getString(R.string.user_members).lowercase(Locale.ROOT),
                getString(R.string.user_members)
            )
        } else {
            String.format(
                getString(R.string.user_tfaEnable),
                getString(R.string.user_users).lowercase(Locale.ROOT),
                getString(R.string.user_users)
            )
        }
        // Writing this value is what makes the composable show the dialog. The dialog stays until
        // one of its callbacks calls dismissAlertDialog.
        viewModel.orgTfaAlertDialog.value = AlertDialogData(
            showDialog = true,
            title = requireContext().getString(R.string.user_enable_orgtfa),
            description = dialogContent,
            positiveButtonText = requireContext().getString(R.string.label_enable),
            negativeButtonText = getString(R.string.label_cancel)
        )
    }

    private fun disableOrgTfaPopup() {
        // The disable wording needs no plan check. The dialog goes through the same flow as the
        // enable popup, and its positive button leads to disableOrgTfaStatus because
        // isOrgTfaEnable is true.
        viewModel.orgTfaAlertDialog.value = AlertDialogData(
            showDialog = true,
            title = requireContext().getString(R.string.user_disable_orgtfa),
            description = resources.getString(R.string.user_tfaDisable_org),
            positiveButtonText = requireContext().getString(R.string.label_disable),
            negativeButtonText = getString(R.string.label_cancel)
        )
    }
}
