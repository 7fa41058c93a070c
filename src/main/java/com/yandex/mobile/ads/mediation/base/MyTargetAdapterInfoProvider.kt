/*
 * Adapter info: fixed version and network name, SDK version read per call.
 */
package com.yandex.mobile.ads.mediation.base

import com.monetization.ads.mediation.base.MediatedAdapterInfo

class MyTargetAdapterInfoProvider {
    fun getAdapterInfo() = MediatedAdapterInfo("1.0.0", "MyTarget", versionReference.get())
}
