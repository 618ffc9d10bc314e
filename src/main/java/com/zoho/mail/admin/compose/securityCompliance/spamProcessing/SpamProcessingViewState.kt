/*
 * Models the spam processing screen as a closed set of states: idle, loading, offline, failure, or
 * loaded data.
 */
package com.zoho.mail.admin.compose.securityCompliance.spamProcessing

sealed class SpamProcessingViewState {

    object None : SpamProcessingViewState()
    object InitialLoading : SpamProcessingViewState()

    object NoInternet : SpamProcessingViewState()

    /**
     * The error message defaults to null, so this state can be built without one.
     */
    data class SomethingWentWrong(val error: String?=null) : SpamProcessingViewState()

    /**
     * Holds three separate lists of SpamUiData; canShowLoader defaults to false unless the caller
     * passes true.
     */
    data class ShowData(
        val canShowLoader : Boolean = false,
        val canShowSpamRejection : Boolean,
        val isSpamRejectionEnable : Boolean,
        val spamProcessType: List<SpamUiData>,
        val spamSenderBasedAlerts: List<SpamUiData>,
        val postDeliverySpamChecks: List<SpamUiData>
        ) : SpamProcessingViewState()
}
