/*
 * Wraps one shared Play Billing client and reports billing events to a single PlayBillClient
 * listener. A caller registers the listener with initPlayBillManager, builds the client with
 * createBillingClient and connects with startBillingConnection. After billingClientConnected, it
 * queries the configured plan IDs, which fills the product cache that processPurchase reads to
 * launch a purchase flow. Purchase results come back through the listener bound at build time,
 * while acknowledgePurchase and initRestorePurchase hand their results to the listener or to a
 * callback. Every call goes through a nullable client, so calls made before createBillingClient do
 * nothing.
 */
package com.zoho.signupapiframework.paymentUtil

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.zoho.signupapiframework.SignupAPISdkImpl
import com.zoho.signupapiframework.util.LogUtil

object PlayBillManager {

    /**
     * Built once by createBillingClient; later calls keep the first client even when given a
     * different Activity.
     */
    private var billingClient: BillingClient? = null
    /**
     * Receives every callback below; while it is null, results are dropped without error.
     */
    internal var playBillClient: PlayBillClient? = null
    /**
     * These equal the Play Billing library's OK, USER_CANCELED and ITEM_ALREADY_OWNED response
     * codes and its PURCHASED state, so callers can compare the plain ints in PlayBillingResult
     * and PlayPurchase.
     */
    const val BILLING_RESPONSE_CODE_OK = 0
    const val BILLING_RESPONSE_CODE_USER_CANCELED = 1
    const val BILLING_RESPONSE_CODE_ITEM_ALREADY_OWNED = 7
    const val PURCHASE_PURCHASE_STATE_PURCHASED = 1
    /**
     * Holds the library ProductDetails from the latest query, because processPurchase needs the
     * library object, not the PlayProductDetail copy; it stays empty until a query has returned.
     */
    private var billingClientSdkProductList = mutableListOf<ProductDetails>()

    fun initPlayBillManager(playBillClient: PlayBillClient) {
        this.playBillClient = playBillClient
    }

    fun createBillingClient(activity: Activity) {
        LogUtil.v(javaClass.name, "createBillingClient $billingClient")
        if (billingClient == null) {
            // Bound to the client at build time, so the outcome of every flow launched by
            // processPurchase arrives here. A null list is passed on as null, while any list, even
            // an empty one, is converted field by field, with a missing orderId becoming an empty
            // string.
            val purchaseUpdateListener = PurchasesUpdatedListener { billingResult, purchaseList ->
                LogUtil.v(javaClass.name, "purchaseUpdateListener")
                purchaseList?.let { purchaseList1 ->
                    LogUtil.v(javaClass.name, "purchaseList: $purchaseList1")
                    var playPurchaseList = mutableListOf<PlayPurchase>()
                    purchaseList1.forEach { purchase ->
                        playPurchaseList.add(
                            PlayPurchase(
                                purchase.purchaseState,
                                purchase.orderId ?: "",
                                purchase.isAcknowledged,
                                purchase.purchaseToken,
                                purchase.developerPayload,
                                purchase.purchaseTime,
                                purchase.signature,
                                purchase.isAutoRenewing
                            )
                        )
                    }
                    LogUtil.v(javaClass.name, "playPurchaseList: $playPurchaseList")
                    playBillClient?.onPurchaseUpdate(
                        PlayBillingResult(billingResult.debugMessage, billingResult.responseCode),
                        playPurchaseList
                    )

                } ?: kotlin.run {
                    playBillClient?.onPurchaseUpdate(
                        PlayBillingResult(billingResult.debugMessage, billingResult.responseCode),
                        null
                    )
                }

            }
            billingClient = BillingClient.newBuilder(activity)
                .setListener(purchaseUpdateListener)
                .enablePendingPurchases()
                .build()
        }
    }

    fun startBillingConnection() {
        // Only a response code of 0 is reported as connected; any other setup result is only
        // logged, and the listener hears nothing.
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                LogUtil.v("Billing connection", "" + billingResult.responseCode)
                if (billingResult.responseCode == 0) {
                    playBillClient?.billingClientConnected()
                }
            }

            // Forwarded as is; nothing here reconnects, so reconnecting takes another
            // startBillingConnection call.
            override fun onBillingServiceDisconnected() {
                playBillClient?.billingServiceDisconnected()
            }
        })
    }

    fun queryOneTimeProducts() {
        // One query entry per configured plan ID, each typed as a subscription; with no
        // configuration the list is empty.
        val productList = arrayListOf<QueryProductDetailsParams.Product>()
        (SignupAPISdkImpl.signupAPISdkConfigurations?.planIDs ?: emptyList()).forEach { productId: String ->
            val product =
                QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType("subs").build()
            productList.add(product)
        }
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        // The billing result is ignored; each time this callback runs, the listener gets a list
        // built from whatever details came back.
        billingClient?.queryProductDetailsAsync(queryProductDetailsParams) { _, productDetailsList ->
            val playProductDetailList = arrayListOf<PlayProductDetail>()
            val productList = mutableListOf<ProductDetails>()
            productDetailsList.forEach { productDetails: ProductDetails ->
                productDetails.let { productDetails ->
                    LogUtil.v("productid", productDetails.productId)
                }
                var price: String?
                var priceCurrencyCode: String?
                try {
                    // The price comes from the first offer's first pricing phase. A product with
                    // no offers yields null and so an empty price, and an empty offer or phase
                    // list makes get(0) throw, which the catch also turns into empty strings.
                    val pricingPhaseModel = productDetails.subscriptionOfferDetails
                        ?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)
                    price = pricingPhaseModel?.formattedPrice ?: ""
                    priceCurrencyCode = pricingPhaseModel?.priceCurrencyCode ?: ""
                } catch (e: Exception) {
                    price = ""
                    priceCurrencyCode = ""
                }
                // Each returned product is cached, even when its price ended up empty.
                productList.add(productDetails)
                playProductDetailList.add(
                    PlayProductDetail(
                        productDetails.productId,
                        price,
                        priceCurrencyCode
                    )
                )
            }
            // Replaces the cache rather than merging into it, so products missing from the newest
            // query can no longer be purchased.
            billingClientSdkProductList = productList
            playBillClient?.productList(playProductDetailList)
        }
    }

    fun processPurchase(activity: Activity, playProductDetail: PlayProductDetail) {
        val productDetail = getProductDetailForPlayProduct(playProductDetail)
        LogUtil.v(
            javaClass.name,
            "processPurchase productDetail -> $productDetail playProductDetail -> $playProductDetail"
        )
        // If the product is not in the cache, the method returns without launching anything or
        // calling the listener.
        productDetail?.let {
            productDetail.subscriptionOfferDetails?.let {
                it.forEach { offerDetails ->
                    LogUtil.v("PlayBillManager -> OfferToken", offerDetails.offerToken)
                }
            }
            // Uses the first offer's token, or an empty string when the product has no offers.
            val productDetailsParams =
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                        .setProductDetails(it)
                        // For One-time products, "setOfferToken" method shouldn't be called.
                        // For subscriptions, to get an offer token, call ProductDetails.subscriptionOfferDetails()
                        // for a list of offers that are available to the user
                        .setOfferToken(it.subscriptionOfferDetails?.get(0)?.offerToken ?: "")
                        .build()
                )

            // The launch result is not checked; the purchase outcome reaches the caller only as
            // onPurchaseUpdate from purchaseUpdateListener.
            val billingFlowParams =
                BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParams)
                    .build()

            // Launch the billing flow
            billingClient?.launchBillingFlow(activity, billingFlowParams)
        }
    }

    private fun getProductDetailForPlayProduct(playProductDetail: PlayProductDetail): ProductDetails? {
        LogUtil.v(
            javaClass.name,
            "getProductDetail billingClientSdkProductList -> $billingClientSdkProductList"
        )
        // Linear scan by productId; with duplicate IDs, the first cached entry wins.
        billingClientSdkProductList.forEach {
            LogUtil.v(
                javaClass.name,
                "productId -> ${it.productId} playProductDetail.productId -> ${playProductDetail.productId}"
            )
            if (it.productId == playProductDetail.productId) {
                return it
            }
        }
        return null
    }

    fun acknowledgePurchase(purchase: PlayPurchase) {
        val acknowledgePurchaseParams: AcknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

        // The same PlayPurchase is passed back with the result, so the listener can tell which
        // purchase was acknowledged.
        billingClient?.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
            playBillClient?.acknowledgeResponse(
                PlayBillingResult(
                    billingResult.debugMessage,
                    billingResult.responseCode
                ), purchase
            )
        }
    }

    fun initRestorePurchase(callback: (ArrayList<PlayPurchase>) -> Unit) {
        val response = arrayListOf<PlayPurchase>()

        // Only subscriptions are queried, so one-time purchases are never restored here.
        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
        // On a non-OK response the callback still runs once, with an empty list; if no client
        // exists, the callback never runs.
        billingClient?.queryPurchasesAsync(queryPurchasesParams.build()) { billingResult, purchasesList ->
            // check billingResult
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                LogUtil.v(javaClass.name, "onQueryPurchasesResponse purchasesList -> ${purchasesList.toString()}")
                response.addAll(purchasesList.map { it.toPlayPurchase() })
                LogUtil.v(javaClass.name, "onQueryPurchasesResponse response -> $response")
            }
            callback(response)
        }
    }
}
