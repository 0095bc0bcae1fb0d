/*
 * Pairs a LocalDate with an accompanying string, both held as immutable values.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily

import java.time.LocalDate

data class PossibleDate(val date: LocalDate,
                        val dateStr: String)
