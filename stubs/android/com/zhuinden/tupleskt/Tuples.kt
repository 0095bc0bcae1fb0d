// Stand-in for zhuinden tuples-kt (com.zhuinden.tupleskt), not served on Maven Central: the tuples of more than
// three values that the app uses (two and three values are Kotlin's Pair and Triple).
package com.zhuinden.tupleskt

data class Tuple4<A, B, C, D>(val first: A, val second: B, val third: C, val fourth: D)

data class Tuple7<A, B, C, D, E, F, G>(
    val first: A, val second: B, val third: C, val fourth: D, val fifth: E, val sixth: F, val seventh: G
)
