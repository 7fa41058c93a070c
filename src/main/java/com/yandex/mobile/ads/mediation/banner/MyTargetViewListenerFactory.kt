/*
 * Adapts myTarget view callbacks to a mediation banner listener: a loaded view is passed on as the
 * banner itself, and a no-ad reason becomes a no-fill error through the given converter.
 */
package com.yandex.mobile.ads.mediation.banner

import com.monetization.ads.mediation.banner.MediatedBannerAdapter.MediatedBannerAdapterListener
import com.my.target.ads.MyTargetView
import com.yandex.mobile.ads.mediation.base.MyTargetAdapterErrorConverter

class MyTargetViewListenerFactory {
    fun create(listener: MediatedBannerAdapterListener, errorConverter: MyTargetAdapterErrorConverter) = object : MyTargetView.MyTargetViewListener {
        override fun onLoad(view: MyTargetView) = listener.onAdLoaded(view)

        override fun onNoAd(reason: String, view: MyTargetView) =
            listener.onAdFailedToLoad(errorConverter.convertToNoFillError(reason))
    }
}
