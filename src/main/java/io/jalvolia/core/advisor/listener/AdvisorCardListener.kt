/*
 * Callback for an advisor card click; advice is null when the caller omits it.
 */
package io.jalvolia.core.advisor.listener

interface AdvisorCardListener {
    fun onAdvisorClicked(advice: String? = null)
}
