/*
 * Holds one brand's settings as a single immutable value: colours and names as strings, on/off
 * flags, a gradient angle, lists of menu and filter options, nested onboarding, settings and
 * sign-up entries, and language and country codes.
 */
package io.jalvolia.eliqmodels.brand

/**
 * Being a data class, it gets equals, hashCode and copy over all properties, so changing one value
 * means calling copy; brandLogo is typed Any, so equality follows whatever equals its runtime
 * object has.
 */
data class Brand(
    val JSONFileName: String,
    val averageColor: String,
    val billHeaderType: String,
    val brandClientName: String,
    val brandIdentifier: String,
    val brandLogo: Any,
    val clientID: String,
    val darkEnergyColor: String,
    val defaultFontName: String,
    val detailButtonBackgroundColor: String,
    val detailButtonTextColor: String,
    val energyColor: String,
    val gradientAngle: Int,
    val homeJSON: List<String>,
    val isUserAddressEditable: Boolean,
    val lightEnergyColor: String,
    val locationDropdownEnabled: Boolean,
    val loginType: String,
    val maxColor: String,
    val menuOptions: List<String>,
    val minColor: String,
    val navigationBarGradientColors: List<String>,
    val notificationFilterOptions: List<String>,
    val onboardingDetails: List<OnboardingDetail>,
    val plainBackgroundColor: String,
    val settingsMutlipleLocationOptions: List<SettingsMutlipleLocationOption>,
    val settingsSingleLocationOptions: List<SettingsSingleLocationOption>,
    val signUpFlow: List<SignUpFlow>,
    val smartUserMenuOptions: List<String>,
    val topBarLeftColor: String,
    val topBarRightColor: String,
    val language_code: String,
    val country_code: String
)
