// Stand-in for the Tinkoff acquiring SDK (billing).
package ru.tinkoff.acquiring.sdk.models

import ru.tinkoff.acquiring.sdk.models.enums.Tax
import ru.tinkoff.acquiring.sdk.models.enums.Taxation

class Item(val name: String?, val price: Long?, val quantity: Double, val amount: Long?, val tax: Tax?)

class Receipt(val items: ArrayList<Item>, val email: String?, val taxation: Taxation)
