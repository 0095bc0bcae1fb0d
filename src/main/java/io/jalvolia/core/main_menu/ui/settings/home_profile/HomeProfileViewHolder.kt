/*
 * Fills one home profile row from a Property: the title and icon come from its key, then the row
 * shows either an add button when nothing is set or a text summary of the value. Grouped
 * properties, those with a list, show the translated keys of members whose value rounds above
 * zero. Plain properties are formatted according to the runtime type of their value. Tapping the
 * row passes the property to the listener.
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile

import android.view.View

import io.jalvolia.core.R
import io.jalvolia.core.databinding.HomeProfileListItemBinding
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.eliqmodels.home_profile.Property

import kotlin.math.roundToInt

class HomeProfileViewHolder(private val binding: HomeProfileListItemBinding) : BaseViewHolder(binding.root) {

    fun bindData(item: Property, addTranslation: String, listener: OnListItemInteractionListener) {
        binding.apply {

            tvTitle.text = HomeProfileUtility.getTitleText(item, translation)
            ivItem.setImageResource(HomeProfileUtility.getIcon(item.key))
            btnAdd.text = addTranslation

            val values = item.list.orEmpty()
            // A row counts as empty only when its own value is null and no member of its list has
            // a value.
            if (item.value == null && values.none { it.value != null }) {

                tvName.remove()
                btnAdd.show()

            } else {

                tvName.show()
                btnAdd.remove()


                if (values.isNotEmpty()) {

                    // Member values are parsed from their string form and rounded, so 0.4 or
                    // non-numeric text counts as unselected while 0.5 rounds to 1 and counts. If
                    // no member remains, the add button is shown again.
                    val selectedValues = values.filter {
                        val rounded = try {
                            it.value.toString().toDouble().roundToInt()
                        } catch (e: Exception) {
                            0
                        }
                        rounded > 0
                    }
                    tvName.text = selectedValues.joinToString(transform = { property ->
                        HomeProfileUtility.getTranslatedValue(property.key, translation)
                    })
                    if (selectedValues.isEmpty()) {
                        tvName.visibility = View.GONE
                        btnAdd.visibility = View.VISIBLE
                    }

                } else {

                    val unitSuffix = if (item.key == "living_area") {
                        itemView.resources.getString(R.string.areaUnit)
                    } else ""

                    // Non-numeric values fall back to 0. For example, a living_area of 72.6
                    // becomes 73 followed by the area unit, while other keys get no suffix and
                    // trim removes the trailing space.
                    val roundedValue = try {
                        item.value.toString().toDouble().roundToInt()
                    } catch (e: Exception) {
                        0
                    }

                    val value = "$roundedValue $unitSuffix".trim()

                    when (item.value) {
                        is String -> {
                            tvName.text = HomeProfileUtility.getValue(item, translation)
                        }
                        is Double -> {
                            tvName.text = value
                        }
                        is Int -> {
                            tvName.text = item.value.toString()
                        }
                        is ArrayList<*> -> {
                            @Suppress("UNCHECKED_CAST")
                            tvName.text = HomeProfileUtility.getArrayValue(item.value as ArrayList<String>, translation)
                        }
                    }
                }
            }

            itemView.setOnClickListener {
                listener.onListItemInteraction(item)
            }
        }
    }
}
