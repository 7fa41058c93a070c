/*
 * Adapts myTarget banner ads to the mediation banner interface. loadBanner turns the extras into a
 * slot id and ad size, applies privacy and custom request parameters, then creates and loads a
 * MyTargetView that it keeps for cleanup. loadBidderToken works out an ad size from the extras and
 * passes it to the bidder token loader. Both report failures to the listener they were given
 * instead of throwing. onInvalidate releases the view kept by loadBanner.
 */
package com.yandex.mobile.ads.mediation.banner

import android.content.Context

import com.monetization.ads.mediation.banner.MediatedBannerAdapter
import com.monetization.ads.mediation.banner.MediatedBannerSize
import com.monetization.ads.mediation.base.MediatedAdapterInfo
import com.monetization.ads.mediation.base.MediatedBidderTokenLoadListener
import com.monetization.ads.mediation.base.MediatedBidderTokenLoader
import com.my.target.ads.MyTargetView
import com.yandex.mobile.ads.mediation.banner.size.MyTargetAdSizeConfigurator
import com.yandex.mobile.ads.mediation.base.MyTargetAdapterErrorConverter
import com.yandex.mobile.ads.mediation.base.MyTargetAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.MyTargetBidderTokenLoader
import com.yandex.mobile.ads.mediation.base.MyTargetMediationDataParserFactory
import com.yandex.mobile.ads.mediation.base.MyTargetPrivacyConfigurator
import com.yandex.mobile.ads.mediation.base.MyTargetRequestParametersConfiguratorFactory

import unnamed._u6e8u6e6u6e4

class MyTargetBannerAdapter @JvmOverloads constructor(
    private val myTargetAdapterErrorConverter: MyTargetAdapterErrorConverter = MyTargetAdapterErrorConverter(),
    private val myTargetPrivacyConfigurator: MyTargetPrivacyConfigurator = MyTargetPrivacyConfigurator(),
    private val adapterInfoProvider: MyTargetAdapterInfoProvider = MyTargetAdapterInfoProvider(),
    private val adSizeConfigurator: MyTargetAdSizeConfigurator = MyTargetAdSizeConfigurator(),
    private val bidderTokenLoader: MyTargetBidderTokenLoader = MyTargetBidderTokenLoader(),
    private val dataParserFactory: MyTargetMediationDataParserFactory = MyTargetMediationDataParserFactory(),
    private val requestParametersConfiguratorFactory: MyTargetRequestParametersConfiguratorFactory = MyTargetRequestParametersConfiguratorFactory(),
    private val viewFactory: MyTargetViewFactory = MyTargetViewFactory(),
    private val viewListenerFactory: MyTargetViewListenerFactory = MyTargetViewListenerFactory(),
) : MediatedBannerAdapter(), MediatedBidderTokenLoader {

    companion object {
        /**
         * Assigned to refreshAd on each created view, so the view is not asked to refresh itself.
         */
        private const val AUTO_REFRESH_ENABLED = false
    }

    override val shouldTrackImpressionAutomatically: Boolean
        get() = false

    /**
     * Holds the view from the latest loadBanner that got through setup, so onInvalidate can
     * release it; it stays null if setup never succeeded.
     */
    private var myTargetView: MyTargetView? = null

    override val adapterInfo: MediatedAdapterInfo
        get() = adapterInfoProvider.getAdapterInfo()

    override fun loadBanner(
        context: Context,
        mediatedBannerAdapterListener: MediatedBannerAdapterListener,
        localExtras: Map<String, Any?>,
        serverExtras: Map<String, String>
    ) {
        try {
            val dataParser = dataParserFactory.create(localExtras, serverExtras)
            val slotId = dataParser.parseSlotId()
            val adSize = adSizeConfigurator.calculateAdSize(context, dataParser)
            // Either missing value ends the request with a request error before privacy settings
            // are applied or any view is created.
            if (slotId == null || adSize == null) {
                mediatedBannerAdapterListener.onAdFailedToLoad(myTargetAdapterErrorConverter.convertToRequestError("Invalid ad request parameters"))
                return
            }

            myTargetPrivacyConfigurator.configureUserPolicies(dataParser)
            val parametersConfigurator = requestParametersConfiguratorFactory.create(dataParser)
            val adView = viewFactory.create(context)
            // The listener and every setting are assigned before load or loadFromBid runs, so the
            // request uses them and its callbacks reach the mediation listener.
            adView.apply {
                this.listener = viewListenerFactory.create(mediatedBannerAdapterListener, myTargetAdapterErrorConverter)
                this.adSize = adSize
                this.slotId = slotId
                refreshAd = AUTO_REFRESH_ENABLED
                parametersConfigurator.configureRequestParameters(customParams)
                // Load from the bid when one is present, otherwise do a regular load
                dataParser.parseBidId()?.let { bid ->
                    loadFromBid(bid)
                } ?: load()
            }
            // This runs only after the load call returns, so an exception during setup leaves the
            // previously stored view in place.
            myTargetView = adView
        } catch (throwable: Throwable) {
            // Catching Throwable turns any failure in parsing, configuring or loading into an
            // internal error carrying its message, which may be null.
            mediatedBannerAdapterListener.onAdFailedToLoad(myTargetAdapterErrorConverter.convertToInternalError(throwable.message))
        }
    }

    override fun loadBidderToken(
        context: Context,
        extras: Map<String, String>,
        listener: MediatedBidderTokenLoadListener,
    ) {
        // Width and height come from two extras entries parsed with toIntOrNull, so a missing or
        // non-numeric value reaches the configurator as null.
        val adSize = adSizeConfigurator
            .calculateAdSize(
                context,
                width = extras[_u6e8u6e6u6e4.`_۟ۦۥ`(10350)]?.toIntOrNull(),
                height = extras[_u6e8u6e6u6e4.`_۟ۦۥ`(659)]?.toIntOrNull()
            )
        if (adSize != null) {
            val mediatedBannerSize = MediatedBannerSize(
                width = adSize.width,
                height = adSize.height
            )
            bidderTokenLoader.loadBidderToken(
                context,
                listener,
                mediatedBannerSize
            )
        } else {
            // A null size ends the token request with a failure message, and the token loader is
            // never called.
            listener.onBidderTokenFailedToLoad("Invalid ad request parameters")
        }
    }

    override fun onInvalidate() {
        // Does nothing if no view was stored; clearing the listener before destroy keeps late view
        // callbacks from reaching the mediation listener.
        myTargetView?.run {
            listener = null
            destroy()
        }
    }
}
