/*
 * Holds one saved payment card and lets it travel between Android components as a Parcelable:
 * writeToParcel flattens the fields in a fixed order and Creator reads them back in that same
 * order, so adding or reordering a field means changing both sides together.
 */
package io.jalvolia.core.payment_cards

import android.os.Parcel
import android.os.Parcelable
import io.jalvolia.network.service.payment_card.GetPaymentCardsResponse
import io.jalvolia.utils.PaymentCardExpiryDate
import io.jalvolia.utils.PaymentCardId

data class PaymentCard(
    val id: PaymentCardId,
    val title: String,
    val expiryDate: PaymentCardExpiryDate,
    val isDefault: Boolean,
    val image: Int?,
    val type: Int,
    val address: GetPaymentCardsResponse.BillingAddress?
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(id)
        parcel.writeString(title)
        parcel.writeParcelable(expiryDate, flags)
        parcel.writeInt((if (isDefault) 1 else 0))
        // The nullable image is written as a presence flag followed by the value only when
        // present, e.g. null writes just 0 while 42 writes 1 then 42.
        image?.let {
            parcel.writeInt(1)
            parcel.writeInt(image)
        } ?: parcel.writeInt(0)

        parcel.writeInt(type)
        parcel.writeSerializable(address)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentCard> = Creator()
    }

    class Creator : Parcelable.Creator<PaymentCard> {
        override fun createFromParcel(parcel: Parcel): PaymentCard {
            return PaymentCard(
                parcel.readSerializable() as PaymentCardId,
                parcel.readString()!!,
                parcel.readParcelable(PaymentCard::class.java.classLoader)!!,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable() as GetPaymentCardsResponse.BillingAddress?
            )
        }

        override fun newArray(size: Int): Array<PaymentCard?> = arrayOfNulls(size)

    }
}
