/*
 * Holds the bills tab settings: a PDF name prefix, a transaction filter flag, a header type and
 * two CardFeature lists.
 */
package io.jalvolia.appstructure.domain.model

import io.jalvolia.eliqmodels.dep.BillHeaderType

data class BillsTabFeatures(
    val sharedPdfNamePrefix: String,
    val transactionFilter: Boolean,
    val headerType: BillHeaderType,
    val headerFeatures: List<CardFeature>,
    val transactionFeatures: List<CardFeature>,
)
