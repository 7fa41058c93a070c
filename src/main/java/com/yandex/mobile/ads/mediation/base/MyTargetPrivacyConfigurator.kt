/*
 * Copies consent and age-restriction flags into myTarget's global privacy settings, leaving each
 * one as it was when absent.
 */
package com.yandex.mobile.ads.mediation.base

import com.my.target.common.MyTargetPrivacy

class MyTargetPrivacyConfigurator {
    fun configureUserPolicies(dataParser: MyTargetMediationDataParser) {
        dataParser.parseUserConsent()?.let { MyTargetPrivacy.userConsent = it }
        dataParser.parseAgeRestrictedUser()?.let { MyTargetPrivacy.userAgeRestricted = it }
    }
}
