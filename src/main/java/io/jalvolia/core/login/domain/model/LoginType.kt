/*
 * Each login type carries the string the remote side uses for it.
 */
package io.jalvolia.core.login.domain.model

enum class LoginType(val remoteName: String) {
    EMAIL("email"),
    ACCOUNT_NUMBER("account_number"),
    EMAIL_ACCOUNT_NUMBER("custom");

    companion object {
        /**
         * Parses that string back; null or any unknown value throws IllegalArgumentException
         * rather than falling back to a default.
         */
        fun fromRemote(name: String?): LoginType = when (name) {
            "email" -> EMAIL
            "account_number" -> ACCOUNT_NUMBER
            "custom" -> EMAIL_ACCOUNT_NUMBER
            else -> throw IllegalArgumentException("$name is not a valid LoginType")
        }
    }
}
