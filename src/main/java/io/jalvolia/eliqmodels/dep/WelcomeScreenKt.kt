@file:JvmName("WelcomeScreenKt")

package io.jalvolia.eliqmodels.dep

// Turns literal "\n" sequences in the text into real line breaks.
val WelcomeScreen.formattedHeader: String
    get() = header.replace("\\n", System.lineSeparator())

/**
 * Uses the platform separator, so the result differs by OS, e.g. "\r\n" on Windows.
 */
val WelcomeScreen.formattedBody: String
    get() = body.replace("\\n", System.lineSeparator())
