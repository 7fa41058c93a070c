// Stand-in for the Tinkoff acquiring SDK (billing).
package ru.tinkoff.acquiring.sdk.models.enums

enum class CheckType { NO }

enum class Tax { NONE }

enum class Taxation { USN_INCOME }
