// Stand-in for the myTarget SDK (ads).
package com.my.target.ads

import android.content.Context
import android.widget.FrameLayout
import com.my.target.common.CustomParams

class MyTargetView(context: Context) : FrameLayout(context) {
    var listener: MyTargetViewListener? = null
    var adSize: AdSize? = null
    var slotId = 0
    var refreshAd = true
    val customParams = CustomParams()
    var bid: String? = null
    var isDestroyed = false

    /**
     * Answers at once without a request: onLoad for a positive slot, else onNoAd; myTarget fetches
     * ads.
     */
    fun load() {
        if (slotId > 0) listener?.onLoad(this) else listener?.onNoAd("no ad", this)
    }

    fun loadFromBid(bid: String) {
        this.bid = bid
        load()
    }

    fun destroy() { isDestroyed = true }

    class AdSize(val width: Int, val height: Int) {
        companion object {
            val ADSIZE_320x50 = AdSize(320, 50)
            val ADSIZE_300x250 = AdSize(300, 250)
            val ADSIZE_728x90 = AdSize(728, 90)
        }
    }

    interface MyTargetViewListener {
        fun onLoad(view: MyTargetView)
        fun onNoAd(reason: String, view: MyTargetView)
    }
}
