/*
 * Gson-mapped wrapper for a list of update entries, null by default.
 */
package ru.cynetro.tons.data.model

import com.google.gson.annotations.SerializedName

data class UpdateAppInfo(
    @SerializedName("updates")
    val updates: List<UpdateAppData>? = null
)
