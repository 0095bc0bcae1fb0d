/*
 * Enumerates settings entry kinds. fromRemote turns a remote string into a constant, matching the
 * constant name exactly, and getExternalTypes returns a fixed subset of eight kinds.
 */
package io.jalvolia.appstructure.domain.model

enum class SettingsType {
    CUSTOMER_SERVICE,
    SETTINGS,
    GENERAL_SETTINGS,
    BILLING,
    MY_HOME,
    MY_ACCOUNT,
    BILLS_AND_PAYMENTS,
    LOGOUT,
    APP_VERSION,
    BUILD_ID,
    FAQ,
    CONTACT,
    NOTIFICATIONS,
    HOME_PROFILE,
    ADDRESS,
    PERSONAL_DETAILS,
    CLAIM_REQUEST,
    MY_TARIFF,
    PV_SYSTEM,
    PRIVACY_POLICY,
    HALF_HOUR_CONSENT,
    EMERGENCY_PHONE_NUMBER,
    BILLING_DETAILS,
    MARKETING_PREFERENCES,
    CUSTOMER_INFORMATION,
    CONTACT_FORM,
    TOP_UP,
    HOME_DETAILS,
    PAYMENTS,
    METER_READS,
    METER_READS_HISTORY,
    CONTRACT_RENEWAL,
    REPORT_MOVE,
    INVOICE_PREFERENCE,
    LANGUAGE,
    DIGITAL_METER,
    METER_CONNECTION,
    LINK,
    HOURLY_TARIFF,
    VIEW_UPDATE_TARIFF,
    PREPAYMENT,
    MY_METERS,
    MY_PAYMENT_CARDS,
    DELETE_ACCOUNT,
    ;

    companion object {
        /**
         * valueOf matches the exact, case-sensitive constant name, so "FAQ" gives FAQ, while "faq"
         * or an unknown name throws and returns null.
         */
        fun fromRemote(value: String): SettingsType? = try {
            SettingsType.valueOf(value)
        } catch (e: Exception) {
            null
        }

        /**
         * A new list is built on each call, and any type not listed here is left out.
         */
        fun getExternalTypes(): List<SettingsType> = listOf(
            FAQ,
            PRIVACY_POLICY,
            TOP_UP,
            REPORT_MOVE,
            INVOICE_PREFERENCE,
            LINK,
            METER_CONNECTION,
            HOURLY_TARIFF,
        )
    }
}
