package io.jalvolia.eliqmodels.translation

/**
 * The texts a home profile screen binds, picked from the home_profile_prompt section.
 */
data class HomeProfilePrompt(
    var btnContinue: String = "",
    var chooseHomeTitle: String = "",
    var chooseHomeDescription: String = "",
    var set_up_home_profile: String = "",
    var tell_us_about_your_home: String = "",
    var lets_get_started: String = "",
    var skip_for_now: String = "",
)
