/*
 * Binds a settings entry to a my-homes row, showing its header text if it is a header and its
 * title text otherwise, with an icon resolved from its resource name via toIconResId.
 */
package io.jalvolia.core.main_menu.ui.settings.my_homes

import io.jalvolia.core.databinding.MyHomesItemBinding
import io.jalvolia.core.main_menu.ui.settings.SettingsItemWrapper
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.extensions.toIconResId

class MyHomesDetailItemViewHolder(
    private val binding: MyHomesItemBinding
) : BaseViewHolder(binding.root) {

    fun initBinding(item: SettingsItemWrapper) {
        with(binding) {
            tvName.text = if (item.isHeader) item.headerText else item.titleText
            ivItem.setImageResource(
                item.resourceName.toIconResId(
                    ivItem.context
                )
            )
        }
    }
}
