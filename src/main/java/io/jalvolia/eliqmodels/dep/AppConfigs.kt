/*
 * Groups seven configuration sections, from launch and environment through formats and multiple
 * fuels, into one object.
 */
package io.jalvolia.eliqmodels.dep

data class AppConfigs(
    val launch: Launch,
    val environment: Environment,
    val configs: Configs,
    val hadCodedUser: HardCodedUser,
    val homeProfileWizard: HomeProfileWizard,
    val formats: Formats,
    val multipleFuels: MultipleFuels
)
