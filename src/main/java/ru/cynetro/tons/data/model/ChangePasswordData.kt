/*
 * Password-change request whose fields Gson maps to snake_case JSON keys.
 */
package ru.cynetro.tons.data.model

import com.google.gson.annotations.SerializedName

data class ChangePasswordData(
    @SerializedName("password") val password: String,
    @SerializedName("password_confirmation") val passwordConfirmation : String,
    @SerializedName("current_password") val currentPassword: String
)
