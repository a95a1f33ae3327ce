/*
 * Wraps the password-change data under a JSON key named customer.
 */
package ru.cynetro.tons.data.request

import com.google.gson.annotations.SerializedName
import ru.cynetro.tons.data.model.ChangePasswordData

data class ChangePasswordRequest(@SerializedName("customer") val customerData: ChangePasswordData)
