// Stand-in for the Yandex mediation SDK (ads).
package com.monetization.ads.mediation.banner

import android.content.Context
import android.view.View
import com.monetization.ads.mediation.base.MediatedAdRequestError
import com.monetization.ads.mediation.base.MediatedAdapterInfo

abstract class MediatedBannerAdapter {
    abstract val adapterInfo: MediatedAdapterInfo
    abstract val shouldTrackImpressionAutomatically: Boolean

    abstract fun loadBanner(
        context: Context, mediatedBannerAdapterListener: MediatedBannerAdapterListener,
        localExtras: Map<String, Any?>, serverExtras: Map<String, String>
    )

    abstract fun onInvalidate()

    /**
     * Unlike this stub, the SDK's listener also reports clicks, impressions and leaving the app.
     */
    interface MediatedBannerAdapterListener {
        fun onAdLoaded(view: View)
        fun onAdFailedToLoad(error: MediatedAdRequestError)
    }
}

data class MediatedBannerSize(val width: Int, val height: Int)
