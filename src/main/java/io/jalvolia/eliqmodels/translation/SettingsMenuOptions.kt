/*
 * Holds the settings menu labels as one object filled by Gson, one string property per menu entry.
 * Most properties are matched to the JSON key of the same snake_case name. The four properties
 * marked with @SerializedName read snake_case keys into camelCase names.
 */
package io.jalvolia.eliqmodels.translation

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, which Gson
 * uses to create the object. Any key missing from the JSON then keeps its default: an empty string
 * for most labels, or English text such as "Prepayment" for a few. Properties up to
 * meter_connection are var and can be reassigned after parsing, while hourly_tariff and those
 * after it are read-only.
 */
data class SettingsMenuOptions(
  var account_details: String = "",
  var address: String = "",
  var billing: String = "",
  var billing_details: String = "",
  var bills_and_payments: String = "",
  var chat: String = "",
  var claim_and_request: String = "",
  var consents: String = "",
  var half_hour_consent: String = "",
  var contact: String = "",
  var contact_form: String = "",
  var report_move: String = "",
  var invoice_preference: String = "",
  var customer_service: String = "",
  var faq: String = "",
  var privacy_policy: String = "",
  var general_settings: String = "",
  var help: String = "",
  var home_profile: String = "",
  var logout: String = "",
  var my_account: String = "",
  var my_agreements: String = "",
  var my_bills: String = "",
  var my_home: String = "",
  var my_homes: String = "",
  var my_tariff: String = "",
  var contract_renewal: String = "",
  var notifications: String = "",
  var personal_details: String = "",
  var referrals: String = "",
  var app_version: String = "",
  var pv_system: String = "",
  var emergency_phone_number: String = "",
  var marketing_preferences: String = "",
  var customer_information: String = "",
  var payments: String = "",
  var top_up: String = "",
  var home_details: String = "",
  var meter_reads: String = "",
  var meter_reads_history: String = "",
  var language: String = "",
  var digital_meter: String = "",
  var meter_connection: String = "",
  val hourly_tariff: String = "",
  @SerializedName("top_up_cards")
  val topUpCards: String = "My top-up cards",
  val prepayment: String = "Prepayment",
  @SerializedName("payment_cards")
  val paymentCards: String = "My payment cards",
  @SerializedName("delete_account")
  val deleteAccount: String = "Delete account",
  @SerializedName("view_update_tariff")
  val viewUpdateTariff: String = ""
)
