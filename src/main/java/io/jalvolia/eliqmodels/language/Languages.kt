/*
 * Holds the language code strings that Gson reads from the language_codes key.
 */
package io.jalvolia.eliqmodels.language

import com.google.gson.annotations.SerializedName

data class Languages(@SerializedName("language_codes") val languageCodes: List<String>)
