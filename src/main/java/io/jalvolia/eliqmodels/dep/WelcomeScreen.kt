/*
 * Serializable welcome screen text, resource names and colour; formattedHeader and formattedBody
 * turn literal \n in the text into line breaks.
 */
package io.jalvolia.eliqmodels.dep

import java.io.Serializable

data class WelcomeScreen(
    val header: String,
    val body: String,
    val imageResourceName: String,
    val backgroundResourceName: String,
    val fontResourceName: WelcomeFont,
    val textColor: String,
) : Serializable
