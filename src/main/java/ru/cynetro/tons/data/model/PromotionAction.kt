/*
 * One action of a promotion, linked back by promotionId, with its preferences.
 */
package ru.cynetro.tons.data.model

import com.google.gson.annotations.SerializedName

data class PromotionAction (
    val id: Int,
    val type: String,
    @field:SerializedName("promotion_id") val promotionId: Int,
    val preferences : PromotionActionPreferences)
