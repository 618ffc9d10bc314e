/*
 * Describes one product by id, display-formatted price and currency code.
 */
package com.zoho.signupapiframework.paymentUtil

data class PlayProductDetail(
    val productId: String,
    val formattedPrice: String,
    val priceCurrencyCode: String,
)
