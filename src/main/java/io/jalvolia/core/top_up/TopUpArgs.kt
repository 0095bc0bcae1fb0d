/*
 * Parcelable arguments for starting a top-up: fuel, optional meter number, email and phone, and a
 * required payer. writeToParcel and Creator.createFromParcel must use the same field order,
 * because a parcel is read back by position.
 */
package io.jalvolia.core.top_up

import android.os.Parcel
import android.os.Parcelable
import io.jalvolia.network.service.top_up.InitTopUpRequest
import io.jalvolia.utils.MeterPan

data class TopUpArgs(
    val fuel: InitTopUpRequest.PaymentData.TopUpFuel,
    val meterNumber: MeterPan? = null,
    val email: String? = null,
    val phone: String? = null,
    val payer: Payer,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // The fuel is stored by enum name and restored with valueOf, which throws if the name
            // no longer matches a constant.
            writeString(fuel.name)
            writeParcelable(meterNumber, flags)
            writeString(email)
            writeString(phone)
            writeParcelable(payer, flags)
        }
    }

    class Creator : Parcelable.Creator<TopUpArgs> {
        override fun createFromParcel(parcel: Parcel): TopUpArgs {
            return TopUpArgs(
                InitTopUpRequest.PaymentData.TopUpFuel.valueOf(parcel.readString()!!),
                parcel.readParcelable(TopUpArgs::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(TopUpArgs::class.java.classLoader)!!,
            )
        }

        override fun newArray(size: Int): Array<TopUpArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopUpArgs> = Creator()
    }
}
