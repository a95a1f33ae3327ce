/*
 * Models a phone entry that can travel between Android components as a Parcelable. writeToParcel
 * writes the five fields in declaration order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. ContactPreference turns the stored
 * contactPreference string into a typed value using the aliases in the outer companion.
 */
package ru.cynetro.tons.data.model

import android.os.Parcel
import android.os.Parcelable

data class Phone(
    val contactPreference: String? = null,
    val default: Boolean? = null,
    val phoneNumber: String? = null,
    val id: Int? = null,
    val label: String? = null
) : Parcelable {

    /**
     * Reads must follow writeToParcel's order exactly. The nullable Boolean and Int go through
     * readValue, so a written null comes back as null, not as false or 0.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readValue(Boolean::class.java.classLoader) as Boolean?,
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contactPreference)
        dest.writeValue(default)
        dest.writeString(phoneNumber)
        dest.writeValue(id)
        dest.writeString(label)
    }

    enum class ContactPreference(val alias: String) {
        CALL(CALL_ALIAS),
        TEXT(TEXT_ALIAS),
        NO_CONTACT(NO_CONTACT_ALIAS);

        companion object {
            /**
             * Matching is exact and case-sensitive, so "Call" or an empty string gives null.
             */
            fun getContactPreferenceByAlias(alias: String): ContactPreference? {
                return when (alias) {
                    CALL_ALIAS -> CALL
                    TEXT_ALIAS -> TEXT
                    NO_CONTACT_ALIAS -> NO_CONTACT
                    else -> null
                }
            }
        }
    }

    companion object {
        const val CALL_ALIAS = "call"
        const val TEXT_ALIAS = "text"
        const val NO_CONTACT_ALIAS = "no_contact"

        @JvmField
        val CREATOR: Parcelable.Creator<Phone> = object : Parcelable.Creator<Phone> {
            override fun createFromParcel(source: Parcel): Phone = Phone(source)
            override fun newArray(size: Int): Array<Phone?> = arrayOfNulls(size)
        }
    }
}
