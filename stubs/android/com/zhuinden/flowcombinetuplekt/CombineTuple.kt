// Stand-in for zhuinden flow-combinetuple-kt (com.zhuinden.flowcombinetuplekt), not served on Maven Central:
// combines the latest values of several flows into one tuple; emits once every flow has emitted.
package com.zhuinden.flowcombinetuplekt

import com.zhuinden.tupleskt.Tuple4
import com.zhuinden.tupleskt.Tuple7
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

fun <T1, T2> combineTuple(f1: Flow<T1>, f2: Flow<T2>): Flow<Pair<T1, T2>> =
    combine(f1, f2) { t1, t2 -> Pair(t1, t2) }

fun <T1, T2, T3> combineTuple(f1: Flow<T1>, f2: Flow<T2>, f3: Flow<T3>): Flow<Triple<T1, T2, T3>> =
    combine(f1, f2, f3) { t1, t2, t3 -> Triple(t1, t2, t3) }

fun <T1, T2, T3, T4> combineTuple(
    f1: Flow<T1>, f2: Flow<T2>, f3: Flow<T3>, f4: Flow<T4>
): Flow<Tuple4<T1, T2, T3, T4>> =
    combine(f1, f2, f3, f4) { t1, t2, t3, t4 -> Tuple4(t1, t2, t3, t4) }

@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, T6, T7> combineTuple(
    f1: Flow<T1>, f2: Flow<T2>, f3: Flow<T3>, f4: Flow<T4>, f5: Flow<T5>, f6: Flow<T6>, f7: Flow<T7>
): Flow<Tuple7<T1, T2, T3, T4, T5, T6, T7>> =
    combine(f1, f2, f3, f4, f5, f6, f7) { v ->
        Tuple7(v[0] as T1, v[1] as T2, v[2] as T3, v[3] as T4, v[4] as T5, v[5] as T6, v[6] as T7)
    }
