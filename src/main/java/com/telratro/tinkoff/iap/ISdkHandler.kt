/*
 * Callback reporting a purchase's SKU, order id and numeric status.
 */
package com.telratro.tinkoff.iap

interface ISdkHandler {
    fun OnPurchaseChanged(sku: String?, orderId: String?, status: Int)
}
