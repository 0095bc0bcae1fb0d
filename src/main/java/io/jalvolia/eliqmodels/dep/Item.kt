/*
 * Recursive tree node pairing a name and an untyped value with child Items.
 */
package io.jalvolia.eliqmodels.dep

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Item (
        val name: String,
        val value: Any,
        val items: List<Item>
): Serializable {
    /**
     * The no-argument form gives an empty name, an empty string value and no children.
     */
    constructor() : this("","", emptyList<Item>())
}
