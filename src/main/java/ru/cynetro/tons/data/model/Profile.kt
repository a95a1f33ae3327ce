/*
 * Holds a user's profile as parsed from JSON and lets it be passed between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must stay in lockstep. Both walk all
 * thirteen properties in constructor order, so adding, removing or reordering a property means
 * editing both methods the same way.
 */
package ru.cynetro.tons.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Model of personal profile
 */
data class Profile(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("object") val objectType: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("blocked") val blocked: Boolean? = null,
    @SerializedName("profile_id") val profileId: Long? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("language") val language: String? = null,
    @SerializedName("iban") val iban: String? = null,
    @SerializedName("android_hmac_hash") val intercomHashIdentifier: String? = null,
    @SerializedName("zendesk_messenger_jwt") val zendeskJwt: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("user_id") val userId: String? = null
) : Parcelable {
    /**
     * No file descriptors are written, so the content flags are zero.
     */
    override fun describeContents() = 0

    // Nullable values are written as a presence flag followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Example: an id of 42 writes 1 and then 42L, while a null id writes only 0, and the
        // reader then skips readLong.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id)
        }
        // Strings go straight to writeString, which encodes null on its own, so they need no
        // presence flag.
        out.writeString(objectType)
        out.writeString(email)
        if (blocked == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Boolean is stored as an int after its flag; when read back, any nonzero value
            // becomes true.
            out.writeInt(if (blocked) 1 else 0)
        }
        if (profileId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(profileId)
        }
        // These eight strings must keep this order, because the reader takes them positionally
        // into firstName through userId.
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(language)
        out.writeString(iban)
        out.writeString(intercomHashIdentifier)
        out.writeString(zendeskJwt)
        out.writeString(phone)
        out.writeString(userId)
    }

    class Creator : Parcelable.Creator<Profile> {
        /**
         * Kotlin evaluates the arguments left to right, which keeps each read aligned with the
         * write order. The profileId check uses != 0 but means the same as the == 0 checks for id
         * and blocked.
         */
        override fun createFromParcel(parcel: Parcel): Profile =
            Profile(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        /**
         * The array starts filled with nulls.
         */
        override fun newArray(size: Int): Array<Profile?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Profile> = Creator()
    }
}
