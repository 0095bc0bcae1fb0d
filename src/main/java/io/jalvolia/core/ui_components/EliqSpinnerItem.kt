package io.jalvolia.core.ui_components

import androidx.annotation.DrawableRes

/**
 * One row of an [EliqSpinnerAdapter]: its text and an optional start icon.
 */
data class EliqSpinnerItem(
    val text: String,
    @DrawableRes val iconId: Int? = null,
)
