/*
 * Card styling made of a background colour string and a list of Item toggle features.
 */
package io.jalvolia.eliqmodels.dep

data class AccountBalanceCard(
    val backgroundColor: String,
    val toggleFeatures: List<Item>
)
