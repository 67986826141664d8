/*
 * Stand-in for com.aemerse.iap's DataWrappers (billing library not served by the registry): the
 * price and purchase records the app's billing listeners read.
 */
package com.aemerse.iap

class DataWrappers {
    data class SkuDetails(
        val price: String?,
        val priceCurrencyCode: String?
    )

    data class PurchaseInfo(
        val sku: String
    )
}
