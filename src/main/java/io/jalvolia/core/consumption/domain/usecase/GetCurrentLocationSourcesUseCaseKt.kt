package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.meter.Meter

/**
 * Splits the meters into submeters and the rest; the non-submeters are only kept
 * when there is more than one of them.
 * @return the submeters, followed by the other meters if there are more than one
 */
fun Iterable<Meter>.filterMeters(): List<Meter> {
    val submeters = mutableListOf<Meter>()
    val others = mutableListOf<Meter>()
    forEach { meter ->
        if (meter.isSubmeter) {
            submeters.add(meter)
        } else {
            others.add(meter)
        }
    }
    // A lone non-submeter is dropped. For example, [sub A, main B] gives [A], while [sub A, B, C]
    // gives [A, B, C]. Order within each group is kept.
    return if (others.size > 1) {
        submeters + others
    } else {
        submeters
    }
}
