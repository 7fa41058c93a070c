/*
 * Wraps a message in a mediation error coded invalid request, internal or no fill; only the
 * internal variant accepts a null message.
 */
package com.yandex.mobile.ads.mediation.base

import com.monetization.ads.mediation.base.MediatedAdRequestError

class MyTargetAdapterErrorConverter {
    fun convertToRequestError(message: String) = MediatedAdRequestError(MediatedAdRequestError.INVALID_REQUEST, message)

    fun convertToInternalError(message: String?) = MediatedAdRequestError(MediatedAdRequestError.INTERNAL_ERROR, message)

    fun convertToNoFillError(message: String) = MediatedAdRequestError(MediatedAdRequestError.NO_FILL, message)
}
