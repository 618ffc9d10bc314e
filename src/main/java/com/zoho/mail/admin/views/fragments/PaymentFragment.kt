/*
 * Connects to Google Play Billing once the host activity is created and handles purchase updates.
 * setupBillingClient builds a client with this fragment as its PurchasesUpdatedListener and starts
 * an asynchronous connection. Only when setup reports OK does loadAllSKUs query details for the
 * two yearly product ids as in-app items. onPurchasesUpdated acknowledges every purchase in an OK
 * update, one request per purchase token, and logs cancellations and other errors.
 */
package com.zoho.mail.admin.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.zoho.mail.admin.R
import com.zoho.mail.admin.views.utils.LoggerUtil
import com.zoho.mail.admin.views.utils.logger

class PaymentFragment : Fragment(),PurchasesUpdatedListener {

    private lateinit var billingClient: BillingClient


    /**
     * Product ids sent in the SKU details query.
     */
    private val skuList = listOf<String>("com.zoho.zmail.maillite.us.yearly", "com.zoho.zmail.mailpremium.us.yearly")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_payment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each call builds a new client and starts a new connection.
        setupBillingClient()

    }

    private fun setupBillingClient() {

        // The billing library requires enablePendingPurchases before build(). setListener routes
        // purchase results to onPurchasesUpdated.
        billingClient =
            BillingClient.newBuilder(requireActivity()).enablePendingPurchases().setListener(this).build()

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Any setup code other than OK is ignored, so no SKU query is made.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    LoggerUtil.instance.printLog(1,"Setup Billing Done", "")

                    loadAllSKUs()
                }
            }

            override fun onBillingServiceDisconnected() {

                // A disconnect is only logged, and no reconnection is attempted here.
                this@PaymentFragment.logger("Failed")
            }

        })
    }

    /**
     * Guarded by isReady; if the client is not connected, a message is printed to standard output
     * and no query is sent.
     */
    private fun loadAllSKUs() = if (billingClient.isReady) {
        val params = SkuDetailsParams
            .newBuilder()
            .setSkusList(skuList)
            .setType(BillingClient.SkuType.INAPP)
            .build()

        // The callback receives the result and detail list but does not use either.
        billingClient.querySkuDetailsAsync(params) { billingResult,skuDetailsList -> }

    } else {
        println("Billing Client not ready")
    }


    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {

        // An OK result with a null purchase list falls through to the last branch and only logs
        // the debug message.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                var purchaseToken = purchase.purchaseToken
                acknowledgePurchase(purchaseToken)

            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            this.logger("User Cancelled")
            this.logger(billingResult.debugMessage.toString())

        } else {
            this.logger(billingResult.debugMessage.toString())
            // Handle any other error messages
        }
    }

    private fun acknowledgePurchase(purchaseToken: String) {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        // The acknowledgement result is logged with its debug message and response code and is not
        // otherwise acted on.
        billingClient.acknowledgePurchase(params) { billingResult ->
            this.logger(billingResult.debugMessage)
            this.logger(billingResult.responseCode)


        }
    }



}
