/*
 * Wraps a card security code, checks on creation that it is exactly three ASCII digits, and
 * parcels it as a string.
 */
package io.jalvolia.utils

import android.os.Parcel
import android.os.Parcelable

@JvmInline
public value class PaymentCardSecurityCode(public val value: String) : Parcelable {
    init {
        // Every instance passes this check, including one rebuilt from a parcel. Input such as
        // "1234" or "12a" throws IllegalStateException, and the message gives only the length, not
        // the digits.
        if (!isCorrect(value)) {
            error("Security code is incorrect. Length: ${value.length}")
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel,
                               flags: Int) {
        out.writeString(value)
    }

    public companion object {
        /**
         * matches needs the whole input to fit the pattern, so "123" passes and "0123" fails.
         */
        public fun isCorrect(value: CharSequence): Boolean = value.matches(regex = "[0-9]{3}".toRegex())

        @JvmField
        public val CREATOR: Parcelable.Creator<PaymentCardSecurityCode> = object : Parcelable.Creator<PaymentCardSecurityCode> {
            override fun createFromParcel(parcel: Parcel): PaymentCardSecurityCode {
                return PaymentCardSecurityCode(
                        parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PaymentCardSecurityCode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
