package ru.cynetro.tons.data.model

import app.core.JsonFieldName

/**
 * All three fields are required, with no defaults, unlike the other models.
 */
data class ChangePasswordData(
    @JsonFieldName("password") val password: String,
    @JsonFieldName("password_confirmation") val passwordConfirmation : String,
    @JsonFieldName("current_password") val currentPassword: String
)
