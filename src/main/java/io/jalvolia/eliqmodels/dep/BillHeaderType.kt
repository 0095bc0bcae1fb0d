/*
 * Picks the kind of bills tab header: none, the latest bill or the account balance.
 */
package io.jalvolia.eliqmodels.dep

enum class BillHeaderType {
    NONE,
    LATEST_BILL,
    ACCOUNT_BALANCE
}
