package com.telratro.tinkoff.iap

/** Implemented by the game: hears a purchase's status, 1 success, 2 error, 3 canceled. */
interface ISdkHandler {
    fun OnPurchaseChanged(sku: String?, orderId: String?, status: Int)
}
