package io.jalvolia.eliqmodels.login

/**
 * Enum class representing the possible types of patch operations for a user's settings.
 *
 * @param type The type of the patch operation.
 */
enum class UserPatchType(val type: String) {
    /**
     * Represents the "replace" type of patch operation, used to replace the value of a setting.
     */
    REPLACE("replace")
}
