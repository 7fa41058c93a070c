package com.telratro.tinkoff.iap

/** The terminal's keys, which the game sets before a purchase. */
object Sdk {
    const val LOG_TAG = "TinkoffIap"

    @JvmField
    var TerminalKey = ""

    @JvmField
    var PublicKey = ""
}
