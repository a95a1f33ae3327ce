/*
 * Item quantity limits that default to 1.0 each, and can be passed between Android components as a
 * Parcelable.
 */
package ru.cynetro.tons.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The properties are var, so a copy can be changed after parsing or unparceling.
 */
@Parcelize
data class QuantityAttrs(
    @field:SerializedName("increment")
    var increment: Double = 1.0,
    @field:SerializedName("initial")
    var initial: Double = 1.0,
    @field:SerializedName("max")
    var max: Double = 1.0,
    @field:SerializedName("min")
    var min: Double = 1.0
) : Parcelable
