/*
 * Holds the CardFeature list for the account balance card; as a data class, equality compares that
 * list.
 */
package io.jalvolia.appstructure.domain.model

data class AccountBalanceCardFeatures(val cardFeatures: List<CardFeature>)
