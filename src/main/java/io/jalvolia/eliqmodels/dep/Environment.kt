/*
 * Immutable set of language, country, client ID and path, and URL settings for one environment.
 */
package io.jalvolia.eliqmodels.dep

import androidx.annotation.Keep

@Keep
data class Environment (
        val translationLanguageCode: String,
        val languageCode: String,
        val countryCode: String,
        val clientPath: String,
        val clientID: String,
        val baseURL: String,
        val webAppUrl: String
)
