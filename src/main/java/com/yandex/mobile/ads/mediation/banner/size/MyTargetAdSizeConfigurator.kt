package com.yandex.mobile.ads.mediation.banner.size

import android.content.Context
import com.my.target.ads.MyTargetView.AdSize
import com.yandex.mobile.ads.mediation.base.MyTargetMediationDataParser

class MyTargetAdSizeConfigurator {
    fun calculateAdSize(context: Context, dataParser: MyTargetMediationDataParser) =
        calculateAdSize(context, dataParser.parseWidth(), dataParser.parseHeight())

    /** The largest by area of myTarget's banner sizes that fits in width x height, or null. */
    fun calculateAdSize(context: Context, width: Int?, height: Int?): AdSize? {
        if (width == null || height == null) return null
        return listOf(AdSize.ADSIZE_320x50, AdSize.ADSIZE_300x250, AdSize.ADSIZE_728x90)
            .filter { it.width <= width && it.height <= height }
            .maxByOrNull { it.width * it.height }
    }
}
