/*
 * Chooses which savings period a fetch targets and which LiveData holder receives the result.
 */
package io.jalvolia.core.main_menu.ui.pv.data.model

enum class PVSavingsDataType {
    CURRENT_MONTH,
    CURRENT_YEAR,
    LIFETIME
}
