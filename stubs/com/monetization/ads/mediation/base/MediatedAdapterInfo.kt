// Stand-in for the Yandex mediation SDK (ads).
package com.monetization.ads.mediation.base

import android.content.Context

data class MediatedAdapterInfo(val adapterVersion: String, val networkName: String, val networkSdkVersion: String)

data class MediatedAdRequestError(val code: Int, val description: String?) {
    companion object {
        const val INTERNAL_ERROR = 1
        const val INVALID_REQUEST = 2
        const val NO_FILL = 3
    }
}

interface MediatedBidderTokenLoader {
    fun loadBidderToken(context: Context, extras: Map<String, String>, listener: MediatedBidderTokenLoadListener)
}

interface MediatedBidderTokenLoadListener {
    fun onBidderTokenLoaded(bidderToken: String)
    fun onBidderTokenFailedToLoad(failureReason: String)
}
