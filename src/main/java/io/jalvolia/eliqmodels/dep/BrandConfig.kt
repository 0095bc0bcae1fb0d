/*
 * Groups a Menu, the Blocks settings and AppConfigs into one value, all three required.
 */
package io.jalvolia.eliqmodels.dep

data class BrandConfig(
    val menu: Menu,
    val blocks: Blocks,
    val appConfigs: AppConfigs
)
