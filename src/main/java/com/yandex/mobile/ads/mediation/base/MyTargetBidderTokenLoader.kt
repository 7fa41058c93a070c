/*
 * Asks myTarget for a bidder token on the calling thread and hands it to the listener; a thrown
 * exception is reported by its message, as the text null when it has none.
 */
package com.yandex.mobile.ads.mediation.base

import android.content.Context
import com.monetization.ads.mediation.banner.MediatedBannerSize
import com.monetization.ads.mediation.base.MediatedBidderTokenLoadListener
import com.my.target.common.MyTargetManager

class MyTargetBidderTokenLoader {
    fun loadBidderToken(context: Context, listener: MediatedBidderTokenLoadListener, size: MediatedBannerSize) {
        runCatching { MyTargetManager.getBidderToken(context) }
            .onSuccess(listener::onBidderTokenLoaded)
            .onFailure { listener.onBidderTokenFailedToLoad(it.message.toString()) }
    }
}
