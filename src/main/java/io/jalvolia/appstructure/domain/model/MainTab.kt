/*
 * Eight main tab kinds, declared from HOME through WEB, with ordinals following that order.
 */
package io.jalvolia.appstructure.domain.model

enum class MainTab {
    HOME, INSIGHTS, BILLS, TOP_UP, ACCOUNT, PV, EV, WEB
}
