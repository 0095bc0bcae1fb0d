/*
 * Holds a card expiry as a Month and a Year. It can be built from enum values, from numeric
 * strings or from an MM/YY string, and format() renders it back to MM/YY. It also crosses Android
 * parcels, where writeToParcel and CREATOR must keep the same field order.
 */
package io.jalvolia.utils

import android.os.Parcel
import android.os.Parcelable
import java.time.Month
import java.time.Year
import java.time.format.DateTimeFormatter

public data class PaymentCardExpiryDate(
        val month: Month,
        val year: Year
) : Parcelable {
    /**
     * Each string goes through toInt and then Month.of or Year.of, so non-digits throw
     * NumberFormatException and a month outside 1..12 throws DateTimeException.
     */
    public constructor(month: String, year: String) : this(month.toInt().let { Month.of(it) }, year.toInt().let { Year.of(it) })

    /**
     * @return String in MM/YY format
     */
    public fun format(): String {
        val yearFormatted = year.format(DateTimeFormatter.ofPattern("yy"))
        // The month is zero-padded, so MARCH in 2027 gives "03/27".
        return "${month.value.toString().padStart(2, '0')}/$yearFormatted"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel,
                               flags: Int) {
        // The month is written by enum name and the year as a Serializable, and createFromParcel
        // reads them back in this same order.
        out.writeString(month.name)
        out.writeSerializable(year)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<PaymentCardExpiryDate> = object : Parcelable.Creator<PaymentCardExpiryDate> {
            override fun createFromParcel(parcel: Parcel): PaymentCardExpiryDate {
                return PaymentCardExpiryDate(
                        month = Month.valueOf(parcel.readString()),
                        year = parcel.readSerializable() as Year
                )
            }

            override fun newArray(size: Int): Array<PaymentCardExpiryDate?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * @param string String in MM/YY format
         */
        public fun fromMmYyString(string: CharSequence): PaymentCardExpiryDate? {
            val matchResult = "([0-9]{2})/([0-9]{2})".toRegex().matchEntire(string)
                    ?: return null

            // A month outside 1..12 becomes null, so "13/27" returns null instead of throwing.
            val month = matchResult.groupValues[1].toInt().takeUnless { it !in 1..12 }
            // Two-digit years map into 2000..2099, so "27" becomes 2027.
            val year = matchResult.groupValues[2].toInt() + 2000

            return if (month != null)
                PaymentCardExpiryDate(
                        Month.of(month),
                        Year.of(year)
                )
            else null
        }
    }
}
