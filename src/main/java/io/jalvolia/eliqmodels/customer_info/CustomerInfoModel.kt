/*
 * Holds one customer field by key, with a nullable value and editable and verification flags.
 */
package io.jalvolia.eliqmodels.customer_info

data class CustomerInfoModel(
    val is_editable: Boolean,
    val key: String,
    val need_verification: Boolean,
    val value: String?
)
