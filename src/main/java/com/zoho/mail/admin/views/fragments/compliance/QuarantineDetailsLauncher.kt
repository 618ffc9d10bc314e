/*
 * Starts the work the quarantine notification details screen needs, as three coroutines in the
 * caller's scope: the fragment's state listener, the detail load after showing the loader through
 * makeApiCall, and the super admin load.
 */
package com.zoho.mail.admin.views.fragments.compliance

import android.view.View

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class QuarantineDetailsLauncher(

    private val fragment: QuarantineNotificationFragment,
    private val view: View

) {

    /**
     * Each job has its own launch, so a long-running listener does not hold back the two loads.
     */
    fun launchAll(scope: CoroutineScope) {

        scope.launch {

            fragment.setupStateListener(view)
        }

        scope.launch {
            fragment.makeApiCall {
                fragment.viewModel.showLoader()
                fragment.loadQuarantineNotificationDetail()
            }
        }

        scope.launch {
            fragment.loadSuperAdminDetails()
        }
    }
}
