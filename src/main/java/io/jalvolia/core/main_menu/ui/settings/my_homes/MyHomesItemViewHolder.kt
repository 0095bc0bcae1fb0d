/*
 * Holds one my-homes list row and shows the given Location's name in its label; the adapter calls
 * initBinding on each bind.
 */
package io.jalvolia.core.main_menu.ui.settings.my_homes

import io.jalvolia.core.databinding.MyHomesItemBinding
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.eliqmodels.location.Location

class MyHomesItemViewHolder(private val binding: MyHomesItemBinding) : BaseViewHolder(binding.root) {

    fun initBinding(location: Location) {
        with(binding) {
            tvName.text = location.name
        }
    }

}
