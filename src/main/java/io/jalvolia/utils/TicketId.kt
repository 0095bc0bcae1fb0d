/*
 * Wraps a ticket ID string and lets it cross Android parcels by writing and reading that single
 * string.
 */
package io.jalvolia.utils

import android.os.Parcel
import android.os.Parcelable

@JvmInline
public value class TicketId(public val value: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel,
                               flags: Int) {
        out.writeString(value)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<TicketId> = object : Parcelable.Creator<TicketId> {
            override fun createFromParcel(parcel: Parcel): TicketId {
                // If readString returns null, the !! throws NullPointerException, so a TicketId is
                // never built around null.
                return TicketId(
                        parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<TicketId?> {
                return arrayOfNulls(size)
            }
        }
    }
}
