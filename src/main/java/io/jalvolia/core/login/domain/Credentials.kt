/*
 * Login input that is a Valid value, as Email or Phone, or the Invalid singleton.
 */
package io.jalvolia.core.login.domain

sealed class Credentials {
    sealed class Valid(val value: String) : Credentials()
    class Email(value: String) : Valid(value)
    class Phone(value: String) : Valid(value)
    data object Invalid : Credentials()
}
