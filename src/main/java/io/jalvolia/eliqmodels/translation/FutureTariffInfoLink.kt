/*
 * Keeps the title, body and button text for a modelled-tariff explanation, with English defaults.
 */
package io.jalvolia.eliqmodels.translation

/**
 * There are no SerializedName annotations, so Gson keys are the property names themselves. Fields
 * are read-only, and the description's blank lines come from embedded \n\n breaks.
 */
data class FutureTariffInfoLink(
    val title: String = "Thank you for showing an interest in our Solar Panel and Battery Offer!",
    val description: String = "The savings that you saw are based on a modelled future tariff, which is part of the DESNZ funded trial you signed up to at registration. This means that your actual savings might be higher or lower than the modelled savings.\n\nWould you like to see your real savings based on your current tariff?\n\nClick below to see your real savings.\n\nWe appreciate your help in our trial and look forward to helping you save on your energy bills!",
    val button: String = "View realistic calculation",
)
