/*
 * Turns the two extras maps into typed banner settings: slot and bid ids from the server's
 * strings, everything else from the local map, where a missing value or one of another type reads
 * as null.
 */
package com.yandex.mobile.ads.mediation.base

import unnamed._u6e8u6e6u6e4

class MyTargetMediationDataParserFactory {
    fun create(localExtras: Map<String, Any?>, serverExtras: Map<String, String>) =
        MyTargetMediationDataParser(localExtras, serverExtras)
}

class MyTargetMediationDataParser(
    private val localExtras: Map<String, Any?>,
    private val serverExtras: Map<String, String>
) {
    /**
     * A non-numeric id throws NumberFormatException; an absent key gives null.
     */
    fun parseSlotId() = serverExtras["slot_id"]?.toInt()

    fun parseBidId() = serverExtras["bid_id"]

    fun parseWidth() = localExtras[_u6e8u6e6u6e4.`_۟ۦۥ`(10350)] as? Int

    fun parseHeight() = localExtras[_u6e8u6e6u6e4.`_۟ۦۥ`(659)] as? Int

    fun parseUserConsent() = localExtras["user_consent"] as? Boolean

    fun parseAgeRestrictedUser() = localExtras["age_restricted_user"] as? Boolean

    fun parseAge() = localExtras["age"] as? Int

    fun parseGender() = localExtras["gender"] as? String
}
