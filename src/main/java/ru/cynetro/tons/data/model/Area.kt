/*
 * Parcelable area record with mutable fields; an unset area has id -1 and empty strings.
 */
package ru.cynetro.tons.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Area (
    var governorate: String = "",
    var name: String = "",
    var id: Int = -1,
    var deliveryAddressLabel: String? = ""
): Parcelable
