// Stand-in for the Tinkoff acquiring SDK (billing).
package ru.tinkoff.acquiring.sdk.utils

/** An amount kept in kopecks. */
class Money private constructor(val coins: Long) {
    companion object {
        fun ofRubles(rubles: Double) = Money(Math.round(rubles * 100))
    }
}
