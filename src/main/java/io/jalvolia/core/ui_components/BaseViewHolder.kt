/*
 * Gives each RecyclerView view holder that extends it a Translation, fetched once per holder
 * through a Hilt entry point from the item view's application context.
 */
package io.jalvolia.core.ui_components

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.EntryPointAccessors

import io.jalvolia.core.di.TranslationEntryPoint
import io.jalvolia.eliqmodels.translation.Translation

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val translation: Translation = EntryPointAccessors.fromApplication(
        itemView.context,
        TranslationEntryPoint::class.java
    ).translation()
}
