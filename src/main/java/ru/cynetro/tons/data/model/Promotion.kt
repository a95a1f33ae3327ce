package ru.cynetro.tons.data.model

import app.core.JsonFieldName

/**
 * Properties whose JSON key differs carry the snake_case name on their backing field; startTime
 * and endTime are plain Int values.
 */
data class Promotion (
    val id: Int,
    val name: String,
    val description : String,
    val code : String,
    @field:JsonFieldName("start_time") val startTime : Int,
    @field:JsonFieldName("end_time") val endTime : Int,
    @field:JsonFieldName("apply_automatically") val applyAutomatically : Boolean,
    @field:JsonFieldName("match_policy") val matchPolicy : String,
    val active : Boolean,
    @field:JsonFieldName("promotion_actions") val promotionActions: List<PromotionAction>
    )
