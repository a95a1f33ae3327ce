/*
 * Gson-mapped pair of an app version code and its update priority.
 */
package ru.cynetro.tons.data.model

import com.google.gson.annotations.SerializedName

data class UpdateAppData(
    @SerializedName("versionCode")
    val versionCode: Int,
    @SerializedName("updatePriority")
    val updatePriority: Int
)
