// Stand-in for the Tinkoff acquiring SDK (billing).
package ru.tinkoff.acquiring.sdk.localization

enum class Language { RU }

class AsdkSource(val language: Language)
