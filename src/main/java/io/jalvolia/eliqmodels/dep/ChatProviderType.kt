/*
 * Pairs a ChatType with the domain name, API key and API secret strings set alongside it.
 */
package io.jalvolia.eliqmodels.dep

data class ChatProviderType(
    val type: ChatType,
    val domainName: String,
    val apiKey : String,
    val apiSecret : String
)
