/*
 * Lists why the insights screen can have no data to show.
 */
package io.jalvolia.core.main_menu.ui.insights

enum class NoDataReason {
    NoFutureData,
    UnsupportedResolution,
    NotEnoughData,
}
