/*
 * Writes parsed age and gender into myTarget request parameters; unlike the privacy setup, a
 * missing value is written as null, clearing any earlier one.
 */
package com.yandex.mobile.ads.mediation.base

import com.my.target.common.CustomParams

class MyTargetRequestParametersConfiguratorFactory {
    fun create(dataParser: MyTargetMediationDataParser) = MyTargetRequestParametersConfigurator(dataParser)
}

class MyTargetRequestParametersConfigurator(private val dataParser: MyTargetMediationDataParser) {
    fun configureRequestParameters(customParams: CustomParams) {
        customParams.age = dataParser.parseAge()
        customParams.gender = dataParser.parseGender()
    }
}
