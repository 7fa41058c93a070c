/*
 * Global mutable terminal and public keys that reach each payment form's options.
 */
package com.telratro.tinkoff.iap

object Sdk {
    const val LOG_TAG = "TinkoffIap"

    @JvmField
    var TerminalKey = ""

    @JvmField
    var PublicKey = ""
}
