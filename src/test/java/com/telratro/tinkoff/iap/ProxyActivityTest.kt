/*
 * Drives ProxyActivity under Robolectric from a bare host activity, recording each handler
 * callback in calls; tests cover the options sent to the payment form, result codes becoming
 * statuses, and incomplete orders finishing unpaid.
 */
package com.telratro.tinkoff.iap

import android.app.Activity
import android.content.Intent
import answerFor
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import ru.tinkoff.acquiring.sdk.models.enums.Taxation
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions
import start

@RunWith(RobolectricTestRunner::class)
class ProxyActivityTest {
    private val calls = mutableListOf<String>()
    private val game = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Defaults give a complete order; the proxy is started from the intent the host recorded.
     */
    private fun order(email: String? = "a@b.c", priceX100: Int = 12345): ProxyActivity {
        ProxyActivity.launch(game, object : ISdkHandler {
            override fun OnPurchaseChanged(sku: String?, orderId: String?, status: Int) { calls += "$sku $orderId $status" }
        }, "u1", "sku1", "o1", "title", "desc", priceX100, email)
        return start(shadowOf(game).nextStartedActivity)
    }

    @Test
    fun purchaseOpensTheFormAndReportsItsAnswer() {
        Sdk.TerminalKey = "terminal"
        Sdk.PublicKey = "public"
        val proxy = order()
        // Peeks rather than pops, so the form intent stays queued for answerFor below.
        with(shadowOf(proxy).peekNextStartedActivityForResult().intent.getSerializableExtra("options") as PaymentOptions) {
            val receipt = order.receipt!!
            val item = receipt.items.single()
            // A price of 12345 reaches the form as 12345 kopecks in both the order amount and the
            // single receipt item.
            assertEquals(
                listOf(12345L, 12345L, "a@b.c", Taxation.USN_INCOME, mapOf("userId" to "u1", "sku" to "sku1")),
                listOf(order.amount!!.coins, item.price, receipt.email, receipt.taxation, order.additionalData)
            )
            assertEquals(listOf("u1", "a@b.c", "terminal", "public"), listOf(customer.customerKey, customer.email, terminalKey, publicKey))
        }
        answerFor(proxy)
        // The payment form sets RESULT_CANCELED and finishes at once, which the proxy reports as
        // status 3.
        assertEquals(listOf("sku1 o1 3"), calls)
        assertTrue(proxy.isFinishing)
    }

    @Test
    fun formResultsGiveStatuses() {
        for (resultCode in listOf(Activity.RESULT_OK, Activity.RESULT_FIRST_USER)) {
            val proxy = order()
            // Feeds the result straight to the proxy without running the form: RESULT_OK gives
            // status 1, RESULT_FIRST_USER status 2.
            shadowOf(proxy).receiveResult(shadowOf(proxy).nextStartedActivityForResult.intent, resultCode, null)
        }
        assertEquals(listOf("sku1 o1 1", "sku1 o1 2"), calls)
    }

    @Test
    fun incompleteOrdersCloseWithoutPayment() {
        for (proxy in listOf(order(email = null), order(priceX100 = 0), start(Intent(game, ProxyActivity::class.java)))) {
            assertTrue(proxy.isFinishing)
        }
        // Drains every start recorded on the host; a negative request code marks one that asked
        // for no result.
        assertTrue(generateSequence { shadowOf(game).nextStartedActivityForResult }.all { it.requestCode < 0 })
        assertTrue(calls.isEmpty())
    }
}
