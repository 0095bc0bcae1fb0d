/*
 * Wraps a meter string in an inline value class that can be passed as a Parcelable.
 */
package io.jalvolia.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class MeterPan(val value: String) : Parcelable
