// Stand-in for the Play Billing library (com.android.billingclient:billing), whose store these machines lack: only
// the members that the app calls. The client connects at once. Its store's catalogue holds a yearly subscription for
// each plan code that the sign-up server stand-in (SignupServer) offers, each with a price; the setting
// billing.store.products (`code=CUR amount;...`, e.g. `com.zoho.zmail.maillite.us.yearly=USD 12.00`, empty for none)
// replaces it. No purchase is ever paid: every billing flow ends as one the user did not complete, the store holds
// no purchase, and nothing is acknowledged.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class BillingResult(val responseCode: Int, val debugMessage: String = "")

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {
    object BillingResponseCode {
        const val OK = 0; const val USER_CANCELED = 1; const val ITEM_ALREADY_OWNED = 7; const val ITEM_NOT_OWNED = 8
    }
    object ProductType { const val SUBS = "subs" }
    object SkuType { const val INAPP = "inapp" }

    class Builder {
        private var listener: PurchasesUpdatedListener? = null
        fun enablePendingPurchases() = this
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        /**
         * Builds with or without a listener, while the library's build() throws
         * IllegalArgumentException when no listener was set.
         */
        fun build() = BillingClient(listener)
    }

    var isReady = false
        private set

    fun startConnection(stateListener: BillingClientStateListener) {
        // onBillingSetupFinished runs inside this call. The library calls it later, after binding
        // to the Play Store service.
        isReady = true
        stateListener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
    }

    /** Answers the catalogue's subscriptions among the products asked for. */
    fun queryProductDetailsAsync(params: QueryProductDetailsParams, answer: (BillingResult, List<ProductDetails>) -> Unit) {
        val catalogue = catalogue()
        answer(BillingResult(BillingResponseCode.OK), params.products.filter { it.type == ProductType.SUBS }.mapNotNull { p ->
            catalogue[p.id]?.let { (currency, amount) ->
                val price = NumberFormat.getCurrencyInstance(Locale.US).apply { this.currency = Currency.getInstance(currency) }
                val phase = ProductDetails.PricingPhase(price.format(amount.toBigDecimal()), currency)
                ProductDetails(p.id, listOf(ProductDetails.SubscriptionOfferDetails("offer-${p.id}",
                    ProductDetails.PricingPhases(listOf(phase)))))
            }
        })
    }

    /** The catalogue sells subscriptions only, so a query for in-app products (SKUs) finds none. */
    fun querySkuDetailsAsync(params: SkuDetailsParams, answer: (BillingResult, List<SkuDetails>?) -> Unit) =
        answer(BillingResult(BillingResponseCode.OK), emptyList())

    /** The flow opens, and ends as a purchase the user did not complete: nothing is paid. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        listener?.onPurchasesUpdated(
            BillingResult(BillingResponseCode.USER_CANCELED, "The purchase was not completed"), null)
        return BillingResult(BillingResponseCode.OK)
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, answer: (BillingResult) -> Unit) =
        answer(BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "No paid purchase to acknowledge"))

    /** The store holds no paid purchase. */
    fun queryPurchasesAsync(params: QueryPurchasesParams, answer: (BillingResult, List<Purchase>) -> Unit) =
        answer(BillingResult(BillingResponseCode.OK), emptyList())

    companion object {
        private const val SEED = "com.zoho.zmail.maillite.us.yearly=USD 60.00;" +
            "com.zoho.zmail.mailpremium.us.yearly=USD 240.00;com.zoho.zmail.maillite1gb.us.yearly=USD 12.00;" +
            "com.zoho.zmail.mailpremium1gb.us.yearly=USD 48.00"

        // The context is ignored; the library uses it to bind to the Play Store service.
        fun newBuilder(context: Context) = Builder()

        /** Product id to its currency code and yearly amount. */
        private fun catalogue() = System.getProperty("billing.store.products", SEED).split(';').filter { '=' in it }
            .associate { it.substringBefore('=').trim() to it.substringAfter('=').trim().split(' ').let { (c, a) -> c to a } }
    }
}

class ProductDetails(val productId: String, val subscriptionOfferDetails: List<SubscriptionOfferDetails>?) {
    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases)
    class PricingPhases(val pricingPhaseList: List<PricingPhase>)
    class PricingPhase(val formattedPrice: String, val priceCurrencyCode: String)
}

class SkuDetails

class Purchase(val purchaseState: Int, val orderId: String?, val isAcknowledged: Boolean, val purchaseToken: String,
               val developerPayload: String, val purchaseTime: Long, val signature: String, val isAutoRenewing: Boolean)

// The parameters, each its own builder: newBuilder() and build() give the same object.
class QueryProductDetailsParams {
    class Product {
        var id = ""; var type = ""
        fun setProductId(productId: String) = apply { id = productId }
        fun setProductType(productType: String) = apply { type = productType }
        fun build() = this
        companion object { fun newBuilder() = Product() }
    }
    var products = listOf<Product>()
    fun setProductList(productList: List<Product>) = apply { products = productList }
    fun build() = this
    companion object { fun newBuilder() = QueryProductDetailsParams() }
}

class BillingFlowParams {
    class ProductDetailsParams {
        /**
         * These setters drop their arguments, so the flow carries no product. The library's
         * parameters keep them for the purchase screen.
         */
        fun setProductDetails(productDetails: ProductDetails) = this
        fun setOfferToken(offerToken: String) = this
        fun build() = this
        companion object { fun newBuilder() = ProductDetailsParams() }
    }
    fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = this
    fun build() = this
    companion object { fun newBuilder() = BillingFlowParams() }
}

class AcknowledgePurchaseParams {
    fun setPurchaseToken(purchaseToken: String) = this
    fun build() = this
    companion object { fun newBuilder() = AcknowledgePurchaseParams() }
}

class QueryPurchasesParams {
    fun setProductType(productType: String) = this
    fun build() = this
    companion object { fun newBuilder() = QueryPurchasesParams() }
}

class SkuDetailsParams {
    fun setSkusList(skus: List<String>) = this
    fun setType(type: String) = this
    fun build() = this
    companion object { fun newBuilder() = SkuDetailsParams() }
}
