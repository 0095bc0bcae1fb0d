/*
 * Wraps a top-up amount as an Int and parcels it with a single writeInt and readInt pair.
 */
package io.jalvolia.utils

import android.os.Parcel
import android.os.Parcelable

@JvmInline
public value class TopUpAmount(public val value: Int) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel,
                               flags: Int) {
        out.writeInt(value)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<TopUpAmount> = object : Parcelable.Creator<TopUpAmount> {
            // Reads one Int, matching the single writeInt in writeToParcel.
            override fun createFromParcel(parcel: Parcel): TopUpAmount {
                return TopUpAmount(
                        parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<TopUpAmount?> {
                return arrayOfNulls(size)
            }
        }
    }
}
