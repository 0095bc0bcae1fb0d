package io.jalvolia.eliqmodels.login

/**
 * Enum class representing the possible paths for patching a user's settings.
 *
 * @param path The path for the corresponding setting to be updated.
 */
enum class UserPatchPath(val path: String) {
    /**
     * Represents the path for updating a user's accepted terms of service.
     */
    TERMS_ACCEPTED("/terms_accepted"),

    /**
     * Represents the path for updating a user's preferred language.
     */
    LANGUAGE_CODE("/language_code")
}
