/*
 * Shows a subscription screen with three offer cards, loads their store prices and starts a
 * purchase for the selected one. onCreate builds the billing connector first, then marks the
 * weekly card as chosen and wires the clicks. The productId field is shared state: each card click
 * sets it, and the subscribe button reads it at tap time. When a purchase completes, a saved flag
 * is set to true and the app moves on to MainActivity. Back and close both go through backPress,
 * which picks the next screen from the intent extras.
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
import com.example.englishdictionary.databinding.ActivitySecondSubscriptionBinding
import com.example.englishdictionary.utils.SharedPrefs
import com.example.englishdictionary.utils.simpleClick
import com.google.android.material.card.MaterialCardView

class SecondSubscriptionActivity : AppCompatActivity() {
    private lateinit var iapConnector: IapConnector
    private val binding by lazy { ActivitySecondSubscriptionBinding.inflate(layoutInflater) }
    /**
     * Starts as the weekly product so that it matches the card that selectOfferByDefault
     * highlights before any click.
     */
    private var productId = "sku_weekly"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.apply {
            initializeViews(binding)
            // This must run before any subscribe tap, because the subscribe click reads the
            // lateinit iapConnector and would throw if it had not been assigned.
            initBilling()
            selectOfferByDefault(binding)
            initializeClickListener(binding)
            onBackPress()
        }
    }

    private fun initializeViews(binding: ActivitySecondSubscriptionBinding) {
        binding.apply {
        }
    }

    /**
     * Declares the product id lists, then registers a listener whose callbacks update price
     * labels, handle a finished purchase and store the purchased flag.
     */
    private fun initBilling() {
        val consumableList = listOf("android.test.purchase")
        val nonConsumableList = listOf("sku_weekly", "sku_removeads", "sku_yearly")
        val subscriptionList = listOf("sku_weekly", "sku_removeads", "sku_yearly")

        iapConnector = IapConnector(
            this,
            consumableList,
            nonConsumableList,
            subscriptionList,
            "YOUR_PLAY_CONSOLE_LICENSE_KEY",
            true
        )


        iapConnector.addSubscriptionListener(object : SubscriptionServiceListener {
            // Only the three known keys write to a label, and any other key is skipped. The text
            // is currency code, a space, the price and "/-". For example, code "USD" and price
            // "2.99" give "USD 2.99/-". If a value is missing, Kotlin's string concatenation
            // writes "null" for it.
            override fun onPricesUpdated(iapKeyPrices: Map<String, DataWrappers.SkuDetails>) {
                for (key in iapKeyPrices.keys) {
                    when (key) {
                        "sku_weekly" -> {
                            binding.tvPriceWeekly.text =
                                iapKeyPrices[key]?.priceCurrencyCode + " " + iapKeyPrices[key]?.price + "/-"
                        }

                        "sku_removeads" -> {
                            binding.tvPriceMonthly.text =
                                iapKeyPrices[key]?.priceCurrencyCode + " " + iapKeyPrices[key]?.price + "/-"
                        }

                        "sku_yearly" -> {
                            binding.tvPriceYearly.text =
                                iapKeyPrices[key]?.priceCurrencyCode + " " + iapKeyPrices[key]?.price + "/-"
                        }
                    }
                }
            }

            // Any of the three product ids opens MainActivity, saves KEY_IS_PURCHASED as true and
            // then closes this screen. Any other id does nothing.
            override fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {
                when (purchaseInfo.sku) {
                    "sku_weekly","sku_yearly","sku_removeads" ->{
                        startActivity(Intent(this@SecondSubscriptionActivity,MainActivity::class.java))
                        SharedPrefs.getInstance(this@SecondSubscriptionActivity)?.saveData("KEY_IS_PURCHASED",true)
                        finish()
                    }
                }
            }

            override fun onSubscriptionRestored(purchaseInfo: DataWrappers.PurchaseInfo) {
                Log.i("faf", "onSubscriptionRestored: ")
            }

            // Sets the flag back to false when the store reports no purchases, so a lapsed
            // subscription no longer counts as purchased.
            override fun onEmptyPurchasedList() {
                SharedPrefs.getInstance(this@SecondSubscriptionActivity)?.saveData("KEY_IS_PURCHASED",false)
            }
        })
    }

    private fun initializeClickListener(binding: ActivitySecondSubscriptionBinding) {
        binding.apply {
            // Makes links inside the payment text clickable.
            tvPayment.movementMethod = LinkMovementMethod.getInstance()
            includedHeaderLayout.closeIV.simpleClick {
                backPress()
            }
            // Each card click makes that card, its title, price and description red and the other
            // two sliver, then records its product id. Colors and productId change together so the
            // highlighted card is the one that gets bought.
            clWeekOffer.setOnClickListener {
                selectUnselectCardView(clWeekOffer, clMonthOffer, clYearOffer)
                selectUnselectOfferTextview(tvWeekOffer, tvMonthOffer, tvYearOffer)
                selectUnselectPriceTextview(tvPriceWeekly, tvPriceMonthly, tvPriceYearly)
                selectUnselectOfferTextview(tvWeekOfferDesc, tvMonthOfferDesc, tvYearOfferDesc)
                productId = "sku_weekly"
            }
            clMonthOffer.setOnClickListener {
                selectUnselectCardView(clMonthOffer, clWeekOffer, clYearOffer)
                selectUnselectOfferTextview(tvMonthOffer, tvWeekOffer, tvYearOffer)
                selectUnselectPriceTextview(tvPriceMonthly, tvPriceWeekly, tvPriceYearly)
                selectUnselectOfferTextview(tvMonthOfferDesc, tvWeekOfferDesc, tvYearOfferDesc)
                // The middle card, whose price label is tvPriceMonthly, is tied to the
                // sku_removeads product.
                productId = "sku_removeads"
            }
            clYearOffer.setOnClickListener {
                selectUnselectCardView(clYearOffer, clMonthOffer, clWeekOffer)
                selectUnselectOfferTextview(tvYearOffer, tvMonthOffer, tvWeekOffer)
                selectUnselectPriceTextview(tvPriceYearly, tvPriceWeekly, tvPriceMonthly)
                selectUnselectOfferTextview(tvYearOfferDesc, tvWeekOfferDesc, tvMonthOfferDesc)
                productId = "sku_yearly"
            }
            // Subscribes to whichever productId was set last, or the weekly one if no card was
            // tapped.
            binding.subscribeNowContainer.simpleClick {
                iapConnector.subscribe(
                    this@SecondSubscriptionActivity,
                    productId
                )
            }
        }
    }

    /**
     * When either extra is true, opens MainActivity before finishing; otherwise only finishes. A
     * missing extra counts as false.
     */
    private fun backPress() {
        val fromPermissionScreen = intent.getBooleanExtra("fromPermissionScreen", false)
        val fromSplashScreen = intent.getBooleanExtra("fromSplashScreen", false)
        if (fromPermissionScreen || fromSplashScreen) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            finish()
        }
    }

    private fun onBackPress() {
        // Registered as enabled and tied to this activity's lifecycle, so the system back action
        // always goes through backPress.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPress()
            }
        })
    }

    private fun selectOfferByDefault(binding: ActivitySecondSubscriptionBinding) {
        binding.apply {
            //setting default
            selectUnselectCardView(clWeekOffer, clMonthOffer, clYearOffer)
            selectUnselectOfferTextview(tvWeekOfferDesc, tvMonthOfferDesc, tvYearOfferDesc)
            selectUnselectOfferTextview(tvWeekOffer, tvMonthOffer, tvYearOffer)
            selectUnselectPriceTextview(tvPriceWeekly, tvPriceMonthly, tvPriceYearly)
        }
    }

    /**
     * Gives the first card a red stroke and the other two a sliver stroke; the order of the two
     * unselected cards does not matter.
     */
    private fun selectUnselectCardView(
        selectOffer: MaterialCardView,
        unSelectOffer1: MaterialCardView,
        unSelectOffer2: MaterialCardView,
    ) {
        selectOffer.strokeColor = ContextCompat.getColor(this, R.color.red)
        unSelectOffer1.strokeColor = ContextCompat.getColor(this, R.color.sliver)
        unSelectOffer2.strokeColor = ContextCompat.getColor(this, R.color.sliver)
    }

    /**
     * Gives the first text red and the other two sliver. It is used both for offer titles and for
     * their descriptions.
     */
    private fun selectUnselectOfferTextview(
        selectOffer: TextView,
        unSelectOffer1: TextView,
        unSelectOffer2: TextView,
    ) {
        selectOffer.setTextColor(ContextCompat.getColor(this, R.color.red))
        unSelectOffer1.setTextColor(ContextCompat.getColor(this, R.color.sliver))
        unSelectOffer2.setTextColor(ContextCompat.getColor(this, R.color.sliver))
    }

    /**
     * Applies the same red and sliver coloring to the price labels.
     */
    private fun selectUnselectPriceTextview(
        selectOffer: TextView,
        unSelectOffer1: TextView,
        unSelectOffer2: TextView,
    ) {
        selectOffer.setTextColor(ContextCompat.getColor(this, R.color.red))
        unSelectOffer1.setTextColor(ContextCompat.getColor(this, R.color.sliver))
        unSelectOffer2.setTextColor(ContextCompat.getColor(this, R.color.sliver))
    }

}
