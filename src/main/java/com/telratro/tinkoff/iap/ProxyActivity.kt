/*
 * Starts a card payment through the acquiring SDK's main payment form and reports how it ended.
 * launch stores the handler in a companion field and starts this activity with the order passed as
 * intent extras. onCreate copies the extras into the shared order object, finishes early if any
 * field is missing, builds PaymentOptions and opens the form. The result callback turns the
 * outcome into a status code, passes it to the handler with sku and orderId, clears the order and
 * finishes. Handler and order live in the companion, so a later launch replaces the earlier one's
 * state.
 */
package com.telratro.tinkoff.iap

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import ru.tinkoff.acquiring.sdk.localization.AsdkSource
import ru.tinkoff.acquiring.sdk.localization.Language
import ru.tinkoff.acquiring.sdk.models.Item
import ru.tinkoff.acquiring.sdk.models.Receipt
import ru.tinkoff.acquiring.sdk.models.enums.CheckType
import ru.tinkoff.acquiring.sdk.models.enums.Tax
import ru.tinkoff.acquiring.sdk.models.enums.Taxation
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions
import ru.tinkoff.acquiring.sdk.redesign.mainform.MainFormLauncher
import ru.tinkoff.acquiring.sdk.utils.Money

class ProxyActivity : ComponentActivity() {
    companion object {
        private const val PAYMENT_REQUEST_CODE = 438
        /**
         * Static so it outlives the caller and is still readable from the result callback of the
         * newly created activity.
         */
        private var handler: ISdkHandler? = null

        fun launch(
            previous: Activity,
            handler: ISdkHandler,
            userId: String?,
            sku: String?,
            orderId: String?,
            title: String?,
            desc: String?,
            priceX100: Int,
            email: String?
        ) {
            // Stored before the activity starts, because the activity only reads it when the
            // payment form returns.
            this.handler = handler
            val intent = Intent(previous, ProxyActivity::class.java)
            intent.putExtra("userId", userId)
            intent.putExtra("orderId", orderId)
            intent.putExtra("sku", sku)
            intent.putExtra("title", title)
            intent.putExtra("desc", desc)
            intent.putExtra("priceX100", priceX100)
            intent.putExtra("email", email)
            Log.d(Sdk.LOG_TAG, "Try start pending activity for purchase...")
            previous.startActivity(intent)
        }

        /**
         * Shared by every instance of this activity; onCreate fills it and the result callback
         * reads it and then clears it.
         */
        private object order {
            var userId: String? = null
            var sku: String? = null
            var orderId: String? = null

            var title: String? = null
            var desc: String? = null
            var priceX100: Int? = 0
            var email: String? = null
        }
    }

    private fun createPaymentOptions(
        userId: String, sku: String, orderId: String, title: String, desc: String,
        priceX100: Int, email: String
    ): PaymentOptions {
        return PaymentOptions().setOptions {
            orderOptions {
                this.orderId = orderId
                // The price arrives multiplied by 100, so 14999 becomes Money.ofRubles(149.99).
                this.amount = Money.ofRubles(priceX100.toDouble() / 100.0)
                this.title = title
                this.description = desc
                this.recurrentPayment = false
                // Adds a receipt with one item built from the title and priceX100, quantity 1.0
                // and Tax.NONE, addressed to the buyer's email.
                this.receipt =
                    Receipt(
                        arrayListOf(
                            Item(title, priceX100.toLong(), 1.0, priceX100.toLong(), Tax.NONE)
                        ),
                        email, Taxation.USN_INCOME
                    )
                // Sends userId and sku along with the order as extra data.
                this.additionalData = mutableMapOf("userId" to userId, "sku" to sku)
            }
            customerOptions {
                this.checkType = CheckType.NO.toString()
                this.customerKey = userId
                this.email = email
            }
            featuresOptions {
                this.localizationSource = AsdkSource(Language.RU)
                this.useSecureKeyboard = true
                this.validateExpiryDate = true
                this.tinkoffPayEnabled = true
                this.fpsEnabled = false
                this.userCanSelectCard = true
                this.duplicateEmailToReceipt = true
                this.emailRequired = true
            }
            setTerminalParams(Sdk.TerminalKey, Sdk.PublicKey)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(Sdk.LOG_TAG, "Temp activity created")
        // Without extras the activity closes without calling the handler.
        if (intent.extras == null) {
            finish()
            return
        }

        order.userId = intent.extras?.getString("userId")
        order.orderId = intent.extras?.getString("orderId")
        order.sku = intent.extras?.getString("sku")

        order.title = intent.extras?.getString("title")
        order.desc = intent.extras?.getString("desc")
        // getInt yields 0 when the key is absent, so a missing price fails the zero check below.
        order.priceX100 = intent.extras?.getInt("priceX100")
        order.email = intent.extras?.getString("email")
        Log.d(Sdk.LOG_TAG, "Try Buy: " + order.orderId + " for price RUB " + order.priceX100)
        // Any missing field or a zero price closes the activity silently, and the handler is never
        // told. Only zero is rejected, so a negative price still passes.
        if (order.userId == null
            || order.sku == null
            || order.orderId == null
            || order.title == null
            || order.desc == null
            || order.priceX100 == 0
            || order.email == null
        ) {
            finish()
            return
        }

        // The check above already excluded nulls, so the fallbacks only satisfy the non-null
        // parameters.
        val paymentOptions = createPaymentOptions(
            order.userId ?: "", order.sku ?: "", order.orderId ?: "",
            order.title ?: "", order.desc ?: "", order.priceX100 ?: 0, order.email ?: ""
        )
        // Registered inside onCreate, since result launchers must be registered before the
        // activity is started.
        val paymentLauncher = registerForActivityResult(MainFormLauncher.Contract) { result ->
            // 1 = success, 2 = error, 3 = canceled
            val status = when (result) {
                is MainFormLauncher.Success -> 1
                is MainFormLauncher.Error -> 2
                is MainFormLauncher.Canceled -> 3
            }
            // Called before the fields are cleared, so sku and orderId still hold this order's
            // values.
            handler?.OnPurchaseChanged(order.sku, order.orderId, status)

            // clear the finished order
            order.userId = null
            order.orderId = null
            order.sku = null

            order.title = null
            order.desc = null
            order.priceX100 = null
            order.email = null

            finish()
        }
        // Opens the payment form, and its outcome arrives in the callback above.
        paymentLauncher.launch(MainFormLauncher.StartData(paymentOptions))
    }
}
