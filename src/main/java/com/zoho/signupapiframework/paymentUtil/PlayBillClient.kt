/*
 * Callback interface that PlayBillManager uses to report connection state, queried products,
 * purchase updates and acknowledgements, once registered through initPlayBillManager.
 */
package com.zoho.signupapiframework.paymentUtil

interface PlayBillClient {

    fun productList(productList: List<PlayProductDetail>)

    fun billingClientConnected()

    fun billingServiceDisconnected()

    fun billingServiceError(message: String)

    fun onPurchaseUpdate(billingResult: PlayBillingResult, purchase: List<PlayPurchase>?)

    fun acknowledgeResponse(
        billingResult: PlayBillingResult,
        purchase: PlayPurchase
    )
}
