package io.jalvolia.appstructure.domain.model

/**
 * Adding an entry breaks exhaustive when expressions over this enum that have no else branch.
 */
enum class SupportedCustomMessage {
    PRE_LOGIN,
    POST_LOGIN
}
