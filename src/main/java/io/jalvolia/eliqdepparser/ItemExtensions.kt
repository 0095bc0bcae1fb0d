package io.jalvolia.eliqdepparser

import io.jalvolia.eliqmodels.dep.Item

// Root items are keyed by their value, module items by their name; a missing key throws.
internal fun List<Item>.findItemByValue(value: String): Item = first { it.value == value }

internal fun Item.subRootItem(value: String): Item = items.findItemByValue(value)

internal fun Item.subModuleItem(name: String): Item = items.first { it.name == name }

internal fun Item.subModuleItems(name: String): List<Item> = items.filter { it.name == name }

internal fun Item.findItem(name: String): Item? = items.firstOrNull { it.name == name }
