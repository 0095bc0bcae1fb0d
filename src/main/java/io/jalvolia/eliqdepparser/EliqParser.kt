/*
 * Contract for reading a brand configuration and a translation set from JSON input streams.
 */
package io.jalvolia.eliqdepparser

import io.jalvolia.eliqmodels.dep.BrandConfig
import io.jalvolia.eliqmodels.translation.Translation
import java.io.InputStream

interface EliqParser {
    fun parseExportedJson(stream: InputStream): BrandConfig
    fun parseTranslationJson(stream: InputStream): Translation
}
