/*
 * Maps home profile keys to icons and translated display text, and flattens a home profile's
 * grouped data into one list of properties. Both icon lookups go through typeOf, which turns a raw
 * key into the private Type enum and falls back to OTHER, so an unknown key gets a default icon
 * instead of failing. The text helpers look keys up in the translation's home_profile_options map
 * and return the key itself when no entry exists.
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile

import android.content.Context

import io.jalvolia.core.R
import io.jalvolia.eliqmodels.home_profile.HomeProfile
import io.jalvolia.eliqmodels.home_profile.Limits
import io.jalvolia.eliqmodels.home_profile.PossibleValue
import io.jalvolia.eliqmodels.home_profile.Property
import io.jalvolia.eliqmodels.translation.Translation

object HomeProfileUtility {

    /**
     * Several keys share one icon. Any key not listed here, including OTHER and breakdown-only
     * types such as WATER_HEATING or EV, gets home_profile_extras.
     */
    fun getIcon(key: String): Int = when (typeOf(key)) {
        Type.OWNERSHIP_TYPE -> R.drawable.home_profile_ownership
        Type.HOUSE_TYPE -> R.drawable.home_profile_home
        Type.LIVING_AREA -> R.drawable.home_profile_size
        Type.PERSONS -> R.drawable.home_profile_people
        Type.BEDROOMS -> R.drawable.home_profile_bedrooms
        Type.LIGHTNING_TYPE_HOUSING -> R.drawable.home_profile_lights
        Type.HEATING_TYPE_PRIMARY, Type.HEATING_TYPE_OTHER -> R.drawable.home_profile_heating
        Type.HOTWATER_TYPE -> R.drawable.home_profile_water
        Type.COOKING, Type.GAS_STOVES, Type.GAS_OVENS, Type.ELECTRIC_OVENS, Type.ELECTRIC_STOVES, Type.MICROWAVES -> R.drawable.home_profile_cooking
        Type.WASHING, Type.DISHWASHERS, Type.WASHING_MACHINES, Type.DRYERS, Type.APPLIANCES -> R.drawable.home_profile_appliances
        Type.FRIDGES, Type.FREEZERS, Type.FRIDGE_FREEZERS, Type.FRIDGE_FREEZER, Type.FRIDGES_AND_FREEZERS -> R.drawable.home_profile_fridge
        else -> R.drawable.home_profile_extras
    }

    /**
     * Most branches yield a drawable name that getIconRes resolves at run time, while SAUNA yields
     * a resource id directly. The trailing let tells the two apart by type. A name with no
     * matching drawable makes getIdentifier return 0.
     */
    fun getBreakdownIcon(context: Context, key: String): Int {
        return when (typeOf(key)) {
            Type.HOTWATER_TYPE, Type.WATER_HEATING -> "disaggregation_water"
            Type.COOKING, Type.GAS_STOVES, Type.GAS_OVENS, Type.ELECTRIC_OVENS, Type.ELECTRIC_STOVES, Type.MICROWAVES -> "disaggregation_cooking"
            Type.WASHING, Type.DISHWASHERS, Type.WASHING_MACHINES, Type.DRYERS -> "disaggregation_laundry"
            Type.FRIDGES, Type.FREEZERS, Type.FRIDGE_FREEZERS, Type.FRIDGE_FREEZER -> "disaggregation_fridge"
            Type.LIGHTNING, Type.LIGHTING -> "disaggregation_lights"
            Type.HEATING -> "disaggregation_heating"
            Type.ALWAYS_ON -> "disaggregation_standby"
            Type.CONSUMER_ELECTRONICS -> "disaggregation_electronics"
            Type.EV -> "disaggregation_ev"
            Type.SAUNA -> R.drawable.disaggregation_sauna
            else -> "disaggregation_other"
        }.let { if (it is String) it.getIconRes(context) else it as Int }
    }

    private enum class Type(val key: String) {
        OWNERSHIP_TYPE("property_ownership_type"),
        HOUSE_TYPE("house_type"),
        LIVING_AREA("living_area"),
        PERSONS("persons"),
        BEDROOMS("bedrooms"),
        LIGHTNING_TYPE_HOUSING("lightning_type_housing"),
        HEATING_TYPE_PRIMARY("heating_type_primary"),
        HEATING_TYPE_OTHER("heating_type_other"),
        HOTWATER_TYPE("hotwater_type"),
        FRIDGES("fridges"),
        FREEZERS("freezers"),
        FRIDGE_FREEZERS("fridge_freezers"),
        FRIDGE_FREEZER("fridge_freezer"),
        FRIDGES_AND_FREEZERS("fridges_and_freezers"),
        DISHWASHERS("dishwashers"),
        WASHING_MACHINES("washing_machines"),
        WASHING("washing"),
        DRYERS("dryers"),
        GAS_STOVES("gas_stoves"),
        GAS_OVENS("gas_ovens"),
        ELECTRIC_STOVES("electric_stoves"),
        ELECTRIC_OVENS("electric_ovens"),
        MICROWAVES("microwaves"),
        COOKING("cooking"),
        CONSUMER_ELECTRONICS("consumer_electronics"),
        LIGHTNING("lightning"),
        LIGHTING("lighting"),
        ALWAYS_ON("always_on"),
        WATER_HEATING("water_heating"),
        HEATING("heating"),
        APPLIANCES("appliances"),
        EV("electric_vehicle"),
        SAUNA("sauna"),
        OTHER("other")
    }

    private fun String.getIconRes(context: Context): Int = context.resources.getIdentifier(this, "drawable", context.packageName)

    /**
     * Keys must match exactly, case included. Each enum key is a distinct string, so singleOrNull
     * finds at most one entry, and no match gives OTHER.
     */
    private fun typeOf(key: String): Type = Type.values().singleOrNull { it.key == key } ?: Type.OTHER

    object DataType {
        const val MULTIPLE_SELECT = "multiple_select"
        const val MULTIPLE_SELECT_COUNTER = "multiple_select_counter"
        const val NUMBER = "number"
        const val SINGLE_SELECT = "single_select"
    }

    fun getTitleText(item: Property, translation: Translation): String {
        return getTranslatedValue(item.key, translation)
    }

    /**
     * Returns the translated stored value when a translation exists, and otherwise the name of the
     * matching option. A translation is detected by the result differing from the value itself. If
     * no possible value equals the stored value, the raw value is printed through a string
     * template, so a null value shows as the text null.
     */
    fun getValue(item: Property, translation: Translation): CharSequence {
        item.possible_values.forEach {
            if (it.value == item.value) {
                val translatedValue = getTranslatedValue("${item.value}", translation)
                return if (translatedValue != item.value) translatedValue else it.name
            }
        }

        return "${item.value}"
    }

    fun getValue(item: PossibleValue, translation: Translation): String {
        return getTranslatedValue(item.value, translation)
    }

    fun getTranslatedValue(key: String, translation: Translation): String {
        return translation.home_profile_options.getOrDefault(key, key)
    }

    /**
     * Reads the question under a question_ prefix and falls back to the bare key. For example, the
     * key persons reads question_persons.
     */
    fun getQuestionTranslated(key: String, translation: LinkedHashMap<String, String>): String {
        return translation["question_$key"] ?: key
    }

    /**
     * Joins the translated entries with a comma and a space, adding the separator only before the
     * second and later entries. An empty list gives an empty string.
     */
    fun getArrayValue(value: ArrayList<String>, translation: Translation): String {
        var translatedValue = ""
        value.forEach {
            if (translatedValue.isNotEmpty()) translatedValue += ", "
            translatedValue += getTranslatedValue(it, translation)
        }
        return translatedValue
    }

    /**
     * Entries under the properties key are added as they are. Every other group becomes one
     * synthetic multiple_select_counter property keyed by the group key, whose list holds that
     * group's properties and which is required if any member is. With requiredFilter set, only
     * required properties remain, so a whole group is dropped unless at least one of its members
     * is required.
     */
    fun getProperties(homeProfile: HomeProfile.Data, requiredFilter: Boolean): List<Property> {

        val filteredList = arrayListOf<Property>()
        homeProfile.data.forEach {

            if (it.key == "properties") {
                filteredList.addAll(it.value)
            } else {

                val defaultProperty = Property(
                    it.value,
                    DataType.MULTIPLE_SELECT_COUNTER,
                    it.value.any { prop -> prop.is_required },
                    it.key,
                    Limits(0.0, 0.0, 1.0),
                    "",
                    emptyList(),
                    null
                )
                filteredList.add(defaultProperty)
            }
        }

        if (requiredFilter) {
            return filteredList.filter { prop ->
                prop.is_required
            }
        }

        return filteredList
    }
}
