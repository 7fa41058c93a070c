package com.yandex.mobile.ads.mediation.base

import com.my.target.common.MyTargetVersion
import kotlin.reflect.KProperty0

/**
 * Property reference to the MyTarget SDK version.
 */
@Suppress("TopLevelPropertyNaming", "VariableNaming")
internal val versionReference: KProperty0<String> = MyTargetVersion::VERSION
