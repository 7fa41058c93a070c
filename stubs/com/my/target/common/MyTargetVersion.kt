// Stand-in for the myTarget SDK (ads).
package com.my.target.common

import android.content.Context
import java.util.UUID

object MyTargetVersion {
    /**
     * Fixed here, where myTarget holds its SDK version.
     */
    const val VERSION = "0.0.0-stand-in"
}

object MyTargetManager {
    fun getBidderToken(context: Context) = UUID.randomUUID().toString()
}

object MyTargetPrivacy {
    var userConsent: Boolean? = null
    var userAgeRestricted: Boolean? = null
}

class CustomParams {
    var age: Int? = null
    var gender: String? = null
}
