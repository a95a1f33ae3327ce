/*
 * Defines a stateless singleton Product that parcels as a single int and always unparcels back to
 * the same instance.
 */
package ru.cynetro.tons.data.model

import android.os.Parcel
import android.os.Parcelable

object ProgressFooter: Product() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The int carries no data. createFromParcel reads it and discards it, so the parcel
        // position stays aligned.
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ProgressFooter> = Creator()

    class Creator : Parcelable.Creator<ProgressFooter> {
        override fun createFromParcel(`in`: Parcel): ProgressFooter {
            `in`.readInt()
            return ProgressFooter
        }

        override fun newArray(size: Int): Array<ProgressFooter?> {
            return arrayOfNulls(size)
        }
    }
}
