// Stand-in for androidx.activity.
package androidx.activity

import android.app.Activity
import android.content.Context
import android.content.Intent

abstract class ActivityResultContract<I, O> {
    abstract fun createIntent(context: Context, input: I): Intent
    abstract fun parseResult(resultCode: Int, intent: Intent?): O
}

fun interface ActivityResultLauncher<I> {
    fun launch(input: I)
}

open class ComponentActivity : Activity() {
    private val callbacks = mutableListOf<(Int, Intent?) -> Unit>()

    /**
     * Allowed at any time here; androidx throws once the activity has started.
     */
    fun <I, O> registerForActivityResult(contract: ActivityResultContract<I, O>, callback: (O) -> Unit): ActivityResultLauncher<I> {
        val requestCode = callbacks.size
        callbacks += { resultCode, data -> callback(contract.parseResult(resultCode, data)) }
        return ActivityResultLauncher { input -> startActivityForResult(contract.createIntent(this, input), requestCode) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbacks.getOrNull(requestCode)?.invoke(resultCode, data)
    }
}
