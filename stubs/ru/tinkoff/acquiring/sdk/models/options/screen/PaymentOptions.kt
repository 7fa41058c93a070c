// Stand-in for the Tinkoff acquiring SDK (billing).
package ru.tinkoff.acquiring.sdk.models.options.screen

import java.io.Serializable
import ru.tinkoff.acquiring.sdk.localization.AsdkSource
import ru.tinkoff.acquiring.sdk.models.Receipt
import ru.tinkoff.acquiring.sdk.utils.Money

class PaymentOptions : Serializable {
    val order = OrderOptions()
    val customer = CustomerOptions()
    val features = FeaturesOptions()
    var terminalKey = ""
    var publicKey = ""

    fun setOptions(block: PaymentOptions.() -> Unit) = apply(block)
    fun orderOptions(block: OrderOptions.() -> Unit) = order.block()
    fun customerOptions(block: CustomerOptions.() -> Unit) = customer.block()
    fun featuresOptions(block: FeaturesOptions.() -> Unit) = features.block()

    fun setTerminalParams(terminalKey: String, publicKey: String) {
        this.terminalKey = terminalKey
        this.publicKey = publicKey
    }

    class OrderOptions {
        var orderId = ""
        var amount: Money? = null
        var title: String? = null
        var description: String? = null
        var recurrentPayment = false
        var receipt: Receipt? = null
        var additionalData: MutableMap<String, String>? = null
    }

    class CustomerOptions {
        var checkType: String? = null
        var customerKey: String? = null
        var email: String? = null
    }

    class FeaturesOptions {
        var localizationSource: AsdkSource? = null
        var useSecureKeyboard = false
        var validateExpiryDate = false
        var tinkoffPayEnabled = false
        var fpsEnabled = false
        var userCanSelectCard = false
        var duplicateEmailToReceipt = false
        var emailRequired = false
    }
}
