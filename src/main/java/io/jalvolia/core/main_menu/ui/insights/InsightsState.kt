/*
 * Holds the filter state of the insights screen: optional location metadata, a data source and a
 * stored toggle button. toggleType() is the root of every derived value: unit(), mode() and
 * button() all call it. button() swaps a disabled Right for Left before anything reads it. The set
 * methods never change the instance; each builds a new state, picks a fuel that fits the location
 * and carries the button forward.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.appstructure.domain.model.InsightsTabConfig
import io.jalvolia.core.consumption.domain.usecase.toUi
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.utilities.extensions.supportedFuelTypes
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.fuel.Fuel
import io.jalvolia.eliqmodels.location.Location

internal data class InsightsState(
    private val location: LocationMetadata? = notInitialized,
    val source: InsightsFilterStates.Source,
    private val button: InsightsFilterStates.ToggleButton,
) {
    init {
        checkState()
    }

    /**
     * Read from source on every access, so it always matches the current source.
     */
    val fuel: FuelType
        get() = source.fuel

    /**
     * Starts with no location; COST selects Left and any other default unit selects Right, so
     * VOLUME gives Right.
     */
    constructor(config: InsightsTabConfig) : this(
        source = InsightsFilterStates.Source.Fuel(config.defaultFuel.toUi()),
        button = when (config.defaultUnit) {
            ConsumptionUnit.COST -> InsightsFilterStates.ToggleButton.Left
            else -> InsightsFilterStates.ToggleButton.Right
        },
    )

    constructor(
        location: LocationMetadata?,
        fuel: FuelType,
        button: InsightsFilterStates.ToggleButton,
    ) : this(
        location = location,
        source = InsightsFilterStates.Source.Fuel(fuel),
        button = button,
    )

    private fun checkState(assertion: Boolean) = require(assertion) { "$this" }

    private fun checkState() {
    }

    fun toggleType(): InsightsFilterStates.ToggleType {
        // This check runs before the Meter check, so a Meter source with no location still gets
        // ChooseUnit rather than Hide.
        if (location == null) return InsightsFilterStates.ToggleType.ChooseUnit(InsightsFilterStates.NonCostUnit.Energy)
        if (source is InsightsFilterStates.Source.Meter) return InsightsFilterStates.ToggleType.Hide

        return when (val fuel = fuel) {
            // Electricity with import or export data switches the toggle from unit to mode; the
            // flag passed on says whether consumption data exists.
            FuelType.ELECTRICITY -> when (location.hasElectricityImportOrExport) {
                true -> InsightsFilterStates.ToggleType.ChooseMode(location.hasElectricityConsumption)
                false -> InsightsFilterStates.ToggleType.ChooseUnit(InsightsFilterStates.NonCostUnit.Energy)
            }
            FuelType.GAS -> InsightsFilterStates.ToggleType.ChooseUnit(InsightsFilterStates.NonCostUnit.Energy)
            FuelType.DISTRICT_HEATING -> InsightsFilterStates.ToggleType.ChooseUnit(InsightsFilterStates.NonCostUnit.Energy)
            // OTHER throws here, so unit(), mode(), button() and toString() also throw for that
            // fuel.
            FuelType.OTHER -> throw IllegalStateException("$fuel not supported")
        }
    }

    /**
     * Only ChooseUnit lets the button choose: Left gives COST, Right gives the toggle's non-cost
     * unit; Hide and ChooseMode always give ENERGY.
     */
    fun unit() = when (val toggle = toggleType()) {
        InsightsFilterStates.ToggleType.Hide -> ConsumptionUnit.ENERGY
        is InsightsFilterStates.ToggleType.ChooseMode -> ConsumptionUnit.ENERGY
        is InsightsFilterStates.ToggleType.ChooseUnit -> when (button()) {
            InsightsFilterStates.ToggleButton.Left -> ConsumptionUnit.COST
            InsightsFilterStates.ToggleButton.Right -> when (toggle.nonCostUnit) {
                InsightsFilterStates.NonCostUnit.Energy -> ConsumptionUnit.ENERGY
                InsightsFilterStates.NonCostUnit.Volume -> ConsumptionUnit.VOLUME
            }
        }
    }

    /**
     * Only ChooseMode lets the button change the mode, with Left giving ImportExport; every other
     * case gives ConsumptionProduction.
     */
    fun mode() = when (val toggle = toggleType()) {
        is InsightsFilterStates.ToggleType.Hide -> InsightsFilterStates.Mode.ConsumptionProduction
        is InsightsFilterStates.ToggleType.ChooseMode -> when (button()) {
            InsightsFilterStates.ToggleButton.Left -> InsightsFilterStates.Mode.ImportExport
            InsightsFilterStates.ToggleButton.Right -> InsightsFilterStates.Mode.ConsumptionProduction
        }
        is InsightsFilterStates.ToggleType.ChooseUnit -> InsightsFilterStates.Mode.ConsumptionProduction
    }

    fun button(): InsightsFilterStates.ToggleButton {
        // Example: an electricity location with exports but no consumption gives
        // ChooseMode(false), so a stored Right is read as Left.
        return if (isRightButtonEnabled()) button else InsightsFilterStates.ToggleButton.Left
    }

    private fun isRightButtonEnabled() = when (val toggle = toggleType()) {
        InsightsFilterStates.ToggleType.Hide -> true
        is InsightsFilterStates.ToggleType.ChooseMode -> toggle.consumptionProductionEnabled
        is InsightsFilterStates.ToggleType.ChooseUnit -> true
    }

    /**
     * Always rebuilds the source as a Fuel source, so a Meter source is dropped; a location with
     * import or export data forces Left, which selects ImportExport.
     */
    fun setLocation(newLocation: LocationMetadata): InsightsState {
        return InsightsState(
            location = newLocation,
            fuel = newFuel(newLocation),
            button = if (newLocation.hasElectricityImportOrExport)
                InsightsFilterStates.ToggleButton.Left
            else
                button()
        )
    }

    private fun newFuel(newLocation: LocationMetadata) =
        newLocation.fuels.firstOrNull { it == fuel } ?: newLocation.fuels.firstOrNull() ?: FuelType.ELECTRICITY

    /**
     * The button is resolved against the old source, so a disabled Right is stored as Left.
     */
    fun setSource(newSource: InsightsFilterStates.Source) = InsightsState(
        location = location,
        source = newSource,
        button = button()
    )

    /**
     * Rebuilds the source as a Fuel source from the current fuel, so a Meter source does not
     * survive.
     */
    fun setButton(newButton: InsightsFilterStates.ToggleButton) = InsightsState(
        location = location,
        fuel = fuel,
        button = newButton,
    )

    /**
     * Calls every derived getter, so it throws for the OTHER fuel just as they do.
     */
    override fun toString() = """
        location:       $location
        source:         $source
        fuel:           $fuel
        toggle type:    ${toggleType()}
        unit:           ${unit()}
        mode:           ${mode()}
        button:         ${button()}
    """.trimIndent()

    data class LocationMetadata(
        val hasElectricityConsumption: Boolean,
        val hasElectricityImportOrExport: Boolean,
        val fuels: Collection<FuelType>,
    )

    companion object {
        // Electricity consumption counts as present when it is not null.
        fun Location.toMetadata() = LocationMetadata(
            hasElectricityConsumption = fuels?.electricity?.consumption != null,
            hasElectricityImportOrExport = fuels?.electricity.hasImportOrExport,
            fuels = supportedFuelTypes,
        )

        private val Fuel?.hasImportOrExport: Boolean
            get() = this?.imported != null || this?.exported != null
    }
}
