/*
 * Stand-in for the billing library com.aemerse.iap (IapConnector, a JitPack library that the registry
 * does not serve), written from SplashActivity and the two subscription screens. There is no Play
 * billing here, so the user never owns or buys anything: each listener hears no prices and an empty
 * purchase list, and subscribe() grants nothing. Only a test's own call to [skuBoughtInTest] makes
 * it report a purchase.
 */
package com.aemerse.iap

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class IapConnector(
    context: Context,
    nonConsumableKeys: List<String>,
    consumableKeys: List<String>,
    subscriptionKeys: List<String>,
    key: String?,
    enableLogging: Boolean
) {
    private val listeners = mutableListOf<SubscriptionServiceListener>()
    private val mainHandler = Handler(Looper.getMainLooper())

    /** The listener then hears, on the main thread, the prices (none) and the purchases (none). */
    fun addSubscriptionListener(listener: SubscriptionServiceListener) {
        listeners.add(listener)
        mainHandler.post {
            listener.onPricesUpdated(emptyMap())
            val bought = skuBoughtInTest
            if (bought == null) {
                listener.onEmptyPurchasedList()
            } else {
                listener.onSubscriptionRestored(DataWrappers.PurchaseInfo(bought))
            }
        }
    }

    /** Nothing can be bought here: no answer comes unless a test has set [skuBoughtInTest] to this sku. */
    fun subscribe(activity: Activity, sku: String) {
        if (sku != skuBoughtInTest) return
        mainHandler.post {
            listeners.forEach { it.onSubscriptionPurchased(DataWrappers.PurchaseInfo(sku)) }
        }
    }

    companion object {
        /**
         * Test hook, set only by a test's own call (null otherwise): the sku the stand-in treats as
         * bought by the user. New listeners then hear it restored, and subscribe(activity, thatSku)
         * reports it purchased.
         */
        @JvmStatic
        var skuBoughtInTest: String? = null
    }
}
