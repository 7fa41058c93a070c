// Stand-in for the Tinkoff acquiring SDK (billing).
package ru.tinkoff.acquiring.sdk.redesign.mainform

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ActivityResultContract
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions

object MainFormLauncher {
    class StartData(val paymentOptions: PaymentOptions)

    sealed class Result
    object Success : Result()
    object Error : Result()
    object Canceled : Result()

    object Contract : ActivityResultContract<StartData, Result>() {
        override fun createIntent(context: Context, input: StartData): Intent =
            Intent(context, PaymentForm::class.java).putExtra("options", input.paymentOptions)

        override fun parseResult(resultCode: Int, intent: Intent?) = when (resultCode) {
            Activity.RESULT_OK -> Success
            Activity.RESULT_CANCELED -> Canceled
            else -> Error
        }
    }

    class PaymentForm : Activity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Cancels at once with no screen; the acquiring SDK's form shows payment UI and waits
            // for the user.
            setResult(RESULT_CANCELED)
            finish()
        }
    }
}
