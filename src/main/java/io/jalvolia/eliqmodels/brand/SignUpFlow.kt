/*
 * Holds a screen identifier, root-view flag, text and Any-typed title, plus lists of Error, Link
 * and LoginData.
 */
package io.jalvolia.eliqmodels.brand

data class SignUpFlow(
    val errors: List<Error>,
    val links: List<Link>,
    val login_data: List<LoginData>,
    val root_view: Boolean,
    val screen_identifier: String,
    val text: String,
    val title: Any
)
