/*
 * Converts meter models from the eliqmodels package into UI models and builds register titles from
 * a translation map. Device and submittable meter types map to FuelType by exact lowercase string
 * match, and unmatched strings fall back to OTHER. A register title is the translation for its
 * type unless the type is "unknown", in which case the raw identifier is shown.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterErrorSeverity
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.PostMeterReadErrorUI
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.RegisterUI
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.SMRDeviceUI
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.SubmitReadUI
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.eliqmodels.meters.PostRegister
import io.jalvolia.eliqmodels.meters.Register
import io.jalvolia.eliqmodels.meters.SMRDevice
import io.jalvolia.eliqmodels.meters.SubmittableMeters
import io.jalvolia.eliqmodels.meters.ValidationError

import java.text.NumberFormat

import kotlin.math.roundToInt

internal fun SMRDevice.toUi() = SMRDeviceUI(
	extRef = extRef,
	displayName = displayName,
	meterPointId = meterPointId,
	fuelType = when (type) {
		"gas"              -> FuelType.GAS
		"elec"             -> FuelType.ELECTRICITY
		"district_heating" -> FuelType.DISTRICT_HEATING
		else               -> FuelType.OTHER
	}
)

internal fun SubmittableMeters.toUI() = SubmitReadUI(
	availableSubmitDates = availableSubmitDates,
	id = id,
	display_name = display_name,
	registers = registers.map { it.toUI() },
	supply_end_date = supply_end_date,
	supply_start_date = supply_start_date,
	fuelType = when (type) {
		"gas"              -> FuelType.GAS
		"elec"             -> FuelType.ELECTRICITY
		"district_heating" -> FuelType.DISTRICT_HEATING
		else               -> FuelType.OTHER
	}
)

internal fun Register.toUI() = RegisterUI(
	digits = digits,
	id = id,
	previousRead = previousRead
		?.let {
			// previousRead is converted to a double and rounded to the nearest integer, with ties
			// going upward, before default-locale formatting. For example, 1234.5 is shown as
			// "1,235" in an English locale.
			val rounded = it.toDouble().roundToInt()
			NumberFormat.getNumberInstance().format(rounded)
		},
	previousReadDate = previousReadDate,
	registerType = type,
	identifier = identifier
)

internal fun RegisterUI.getTitle(translations: LinkedHashMap<String, String>) = translations.getTitle(registerType, identifier)

internal fun PostRegister.getTitle(translations: LinkedHashMap<String, String>) = translations.getTitle(type, identifier)

private fun LinkedHashMap<String, String>.getTitle(type: String, identifier: String) =
	if (type != "unknown") {
		getTypeTranslation(type)
	} else {
		identifier
	}

/**
 * Builds the key "<type>_register_read" and looks it up with getOrKey; for example, type "day"
 * gives "day_register_read".
 */
internal fun LinkedHashMap<String, String>.getTypeTranslation(type: String) =
	getOrKey("${type}_register_read")

/**
 * Produces one PostMeterReadErrorUI per validation error, flattening the description, code and
 * severity from its detail into it.
 */
internal fun List<ValidationError>.toUI() = map {
	PostMeterReadErrorUI(
		registerId = it.register_id,
		description = it.detail.description,
		code = it.detail.code,
		severity = MeterErrorSeverity.fromRemote(it.detail.severity)
	)
}
