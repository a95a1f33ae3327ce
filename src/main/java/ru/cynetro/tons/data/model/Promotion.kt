/*
 * Holds one promotion parsed by Gson, where each annotated field maps a snake_case JSON key, and
 * the promotion carries its own list of actions.
 */
package ru.cynetro.tons.data.model

import com.google.gson.annotations.SerializedName

/**
 * startTime and endTime are plain Int values, with no unit or range check made here.
 */
data class Promotion (
    val id: Int,
    val name: String,
    val description : String,
    val code : String,
    @field:SerializedName("start_time") val startTime : Int,
    @field:SerializedName("end_time") val endTime : Int,
    @field:SerializedName("apply_automatically") val applyAutomatically : Boolean,
    @field:SerializedName("match_policy") val matchPolicy : String,
    val active : Boolean,
    @field:SerializedName("promotion_actions") val promotionActions: List<PromotionAction>
    )
