package io.jalvolia.core.ui_components

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of an empty view, for items that show nothing.
 */
class EmptyViewHolder(context: Context) : RecyclerView.ViewHolder(View(context))
