/*
 * Shows a three-plan subscription screen, fills in plan prices from the billing library and starts
 * a purchase for whichever plan the user last highlighted. onCreate inflates the layout, builds
 * the IapConnector and its listener, highlights the weekly plan, wires the clicks and then
 * registers the back handler. The productId field links the plan cards to the subscribe button:
 * each card tap recolours all three cards and their texts, then rewrites productId. Billing
 * callbacks write prices into the price views and store the purchase flag in SharedPrefs. After a
 * purchase, they leave for MainActivity.
 */
package com.example.englishdictionary.ui.activities

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.aemerse.iap.DataWrappers
import com.aemerse.iap.IapConnector
import com.aemerse.iap.SubscriptionServiceListener
import com.example.englishdictionary.R
import com.example.englishdictionary.databinding.ActivitySubscriptionBinding
import com.example.englishdictionary.utils.SharedPrefs
import com.example.englishdictionary.utils.simpleClick
import com.google.android.material.card.MaterialCardView

class FirstSubscriptionActivity : AppCompatActivity() {

    /**
     * Starts as "sku_weekly" to match the weekly card that selectOfferByDefault highlights. If
     * either default changes alone, the button buys a plan other than the one shown.
     */
    private var productId: String = "sku_weekly"
    private val binding by lazy { ActivitySubscriptionBinding.inflate(layoutInflater) }
    private lateinit var iapConnector: IapConnector
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initializeViews(binding)
        // Runs before any click can fire, so the lateinit iapConnector is already set when the
        // subscribe button handler reads it.
        initBilling()
        selectOfferByDefault(binding)
        initializeClickListener(binding)
        // The callback registered here sends every system back gesture through backPress instead
        // of the default finish.
        onBackPress()
    }

    // When opened from the permission or splash screen, go on to the main screen instead of just closing
    private fun backPress() {
        // Either extra being true is enough. A missing extra reads as false, so a plain launch
        // only finishes and returns to the screen beneath.
        if (intent.getBooleanExtra("fromPermissionScreen", false) || intent.getBooleanExtra("fromSplashScreen", false)) {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        } else {
            finish()
        }
    }

    private fun initBilling() {
        val consumables: List<String> = listOf("android.test.purchase")
        val nonConsumables: List<String> = listOf("sku_weekly", "sku_removeads", "sku_yearly")
        // The same three product ids appear in each list and are matched again by string in the
        // price and purchase callbacks, so a new plan must be added in all of those places.
        val subscriptionPlans: List<String> = listOf("sku_weekly", "sku_removeads", "sku_yearly")

        iapConnector = IapConnector(
            this,
            consumables,
            nonConsumables,
            subscriptionPlans,
            "YOUR_LICENSE_KEY",
            true
        )

        iapConnector.addSubscriptionListener(object : SubscriptionServiceListener{
            override fun onPricesUpdated(iapKeyPrices: Map<String, DataWrappers.SkuDetails>) {

                // Keys with no matching branch are ignored, and a plan whose key never arrives
                // keeps the layout's price text. Each known key writes the currency code, the
                // price and "/-". For example, code "USD" with price "4.99" gives "USD 4.99/-".
                // The sku_removeads price goes into the monthly price view.
                iapKeyPrices.keys.forEach {
                    when (it) {
                        "sku_weekly" -> {
                            val sku = iapKeyPrices["sku_weekly"]
                            binding.weeklyPlanPriceTv.text = "${sku?.priceCurrencyCode} ${sku?.price}/-"
                        }

                        "sku_yearly" -> {
                            val sku = iapKeyPrices["sku_yearly"]
                            binding.yearlyPlanPriceTv.text = "${sku?.priceCurrencyCode} ${sku?.price}/-"
                        }

                        "sku_removeads" -> {
                            val sku = iapKeyPrices["sku_removeads"]
                            binding.monthlyPlanPriceTv.text = "${sku?.priceCurrencyCode} ${sku?.price}/-"
                        }
                    }
                }
            }

            override fun onEmptyPurchasedList() {
                // An empty purchase list clears the stored flag, so later checks of
                // KEY_IS_PURCHASED read as not purchased.
                SharedPrefs.getInstance(this@FirstSubscriptionActivity)?.saveData("KEY_IS_PURCHASED", false)
            }

            override fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {
                // All three known ids take the same path: open MainActivity, store the flag as
                // true, then close this screen. An id outside these three leaves the screen open
                // and the flag unchanged.
                when(purchaseInfo.sku){
                    "sku_weekly" -> {
                        startActivity(Intent(this@FirstSubscriptionActivity, MainActivity::class.java))
                        SharedPrefs.getInstance(this@FirstSubscriptionActivity)
                            ?.saveData("KEY_IS_PURCHASED", true)
                        finish()
                    }
                    "sku_yearly" -> {
                        startActivity(Intent(this@FirstSubscriptionActivity, MainActivity::class.java))
                        SharedPrefs.getInstance(this@FirstSubscriptionActivity)
                            ?.saveData("KEY_IS_PURCHASED", true)
                        finish()
                    }

                    "sku_removeads" -> {
                        startActivity(Intent(this@FirstSubscriptionActivity, MainActivity::class.java))
                        SharedPrefs.getInstance(this@FirstSubscriptionActivity)
                            ?.saveData("KEY_IS_PURCHASED", true)
                        finish()
                    }
                }
            }

            override fun onSubscriptionRestored(purchaseInfo: DataWrappers.PurchaseInfo) {
                // A restore only writes a log line; it neither sets the flag nor navigates.
                Log.i("faf", "onSubscriptionRestored: ")
            }
        })
    }

    private fun initializeViews(binding: ActivitySubscriptionBinding) {
    }

    private fun initializeClickListener(binding: ActivitySubscriptionBinding) {
        binding.apply {
            // Lets links inside the payment text respond to taps.
            tvPayment.movementMethod = LinkMovementMethod.getInstance()

            includedHeaderLayout.closeIV.simpleClick {
                backPress()
            }

            weeklyPlanCardView.setOnClickListener {
                selectUnselectCardView(weeklyPlanCardView, monthlyPlanCardView, yearlyPlanCardView)
                selectUnselectOfferTextview(weeklyPlanTv, monthlyPlanTv, yearlyPlanTv)
                selectUnselectPriceTextview(
                    weeklyPlanPriceTv,
                    monthlyPlanPriceTv,
                    yearlyPlanPriceTv
                )
                // Description texts reuse the offer styling, so they turn red or silver along with
                // their card.
                selectUnselectOfferTextview(weeklyPlanDescTv,monthlyPlanDescTv,yearlyPlanDescTv)
                productId = "sku_weekly"
            }

            monthlyPlanCardView.setOnClickListener {
                selectUnselectCardView(monthlyPlanCardView, weeklyPlanCardView, yearlyPlanCardView)
                selectUnselectOfferTextview(monthlyPlanTv, weeklyPlanTv, yearlyPlanTv)
                selectUnselectPriceTextview(
                    monthlyPlanPriceTv,
                    weeklyPlanPriceTv,
                    yearlyPlanPriceTv
                )
                selectUnselectOfferTextview(monthlyPlanDescTv,weeklyPlanDescTv,yearlyPlanDescTv)
                // The monthly card buys sku_removeads, the same id whose price fills the monthly
                // price view in onPricesUpdated.
                productId = "sku_removeads"

            }

            yearlyPlanCardView.setOnClickListener {
                selectUnselectCardView(yearlyPlanCardView, monthlyPlanCardView, weeklyPlanCardView)
                selectUnselectOfferTextview(yearlyPlanTv, monthlyPlanTv, weeklyPlanTv)
                selectUnselectPriceTextview(
                    yearlyPlanPriceTv,
                    weeklyPlanPriceTv,
                    monthlyPlanPriceTv
                )
                selectUnselectOfferTextview(yearlyPlanDescTv,weeklyPlanDescTv,monthlyPlanDescTv)
                productId = "sku_yearly"
            }

            subscribeNowContainer.simpleClick {
                // Subscribes to the productId stored by the last card tap, or to the weekly
                // default if no card was tapped.
                iapConnector.subscribe(this@FirstSubscriptionActivity, productId)
            }
        }
    }

    private fun onBackPress() {
        // Passing this as owner ties the callback to the activity's lifecycle, and enabling it at
        // construction means it intercepts back from the start.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                backPress()
            }
        })
    }

    private fun selectOfferByDefault(binding: ActivitySubscriptionBinding) {
        binding.apply {
            selectUnselectCardView(weeklyPlanCardView, monthlyPlanCardView, yearlyPlanCardView)
            selectUnselectOfferTextview(weeklyPlanDescTv, monthlyPlanDescTv, yearlyPlanDescTv)
            selectUnselectOfferTextview(weeklyPlanTv, monthlyPlanTv, yearlyPlanTv)
            selectUnselectPriceTextview(weeklyPlanPriceTv, monthlyPlanPriceTv, yearlyPlanPriceTv)
        }
    }

    /**
     * The first card gets the red stroke and the other two get silver. The order of the two
     * unselected cards makes no difference.
     */
    private fun selectUnselectCardView(
        selectOffer: MaterialCardView,
        unSelectOffer1: MaterialCardView,
        unSelectOffer2: MaterialCardView
    ) {
        selectOffer.strokeColor = ContextCompat.getColor(this, R.color.red)
        unSelectOffer1.strokeColor = ContextCompat.getColor(this, R.color.sliver)
        unSelectOffer2.strokeColor = ContextCompat.getColor(this, R.color.sliver)

    }

    private fun selectUnselectOfferTextview(
        selectOffer: TextView,
        unSelectOffer1: TextView,
        unSelectOffer2: TextView
    ) {
        selectOffer.setTextColor(ContextCompat.getColor(this, R.color.red))
        unSelectOffer1.setTextColor(ContextCompat.getColor(this, R.color.sliver))
        unSelectOffer2.setTextColor(ContextCompat.getColor(this, R.color.sliver))

    }

    private fun selectUnselectPriceTextview(
        selectOffer: TextView,
        unSelectOffer1: TextView,
        unSelectOffer2: TextView
    ) {
        selectOffer.setTextColor(ContextCompat.getColor(this, R.color.red))
        unSelectOffer1.setTextColor(ContextCompat.getColor(this, R.color.sliver))
        unSelectOffer2.setTextColor(ContextCompat.getColor(this, R.color.sliver))

    }
}
