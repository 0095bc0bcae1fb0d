/*
 * Two independent flags, one for a pre-login message and one for a post-login message.
 */
package io.jalvolia.appstructure.domain.model

data class CustomMessages(val preLoginMessage: Boolean, val postLoginMessage: Boolean)
