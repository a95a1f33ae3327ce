package ru.cynetro.tons.data.model

import android.os.Parcelable

import app.core.JsonFieldName
import kotlinx.parcelize.Parcelize

/**
 * Every bound defaults to 1.0, a fixed quantity of one; the mutable fields are never checked
 * against each other.
 */
@Parcelize
data class QuantityAttrs(
    @field:JsonFieldName("increment")
    var increment: Double = 1.0,
    @field:JsonFieldName("initial")
    var initial: Double = 1.0,
    @field:JsonFieldName("max")
    var max: Double = 1.0,
    @field:JsonFieldName("min")
    var min: Double = 1.0
) : Parcelable
