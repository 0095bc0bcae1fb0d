/*
 * Serializable font choices that a WelcomeScreen carries in its fontResourceName field.
 */
package io.jalvolia.eliqmodels.dep

import java.io.Serializable

enum class WelcomeFont : Serializable {
    NORMAL,
    BOLD,
    SEMI_BOLD,
    OTHER
}
