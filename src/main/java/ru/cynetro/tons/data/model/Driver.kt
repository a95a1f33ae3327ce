/*
 * Holds a driver read by Gson, with the JSON "name" key filling fullName and no field declared
 * nullable.
 */
package ru.cynetro.tons.data.model

import com.google.gson.annotations.SerializedName

data class Driver(
    @field:SerializedName("id")
    val id: Int,
    @field:SerializedName("name")
    val fullName: String,
    @field:SerializedName("phone")
    val phone: String,
    @field:SerializedName("photo")
    val photo: String
)
