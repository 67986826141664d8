/*
 * Stand-in for com.aemerse.iap's SubscriptionServiceListener (billing library not served by the
 * registry): the events the app's billing listeners override.
 */
package com.aemerse.iap

interface SubscriptionServiceListener {
    fun onPricesUpdated(iapKeyPrices: Map<String, DataWrappers.SkuDetails>)

    fun onSubscriptionRestored(purchaseInfo: DataWrappers.PurchaseInfo)

    fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo)

    fun onEmptyPurchasedList()
}
