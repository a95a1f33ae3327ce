package ru.cynetro.tons.data.request

import app.core.ns3
import ru.cynetro.tons.data.model.ChangePasswordData

/**
 * Holds ChangePasswordData as one field under "customer" and adds none of its own.
 */
data class ChangePasswordRequest(@ns3("customer") val customerData: ChangePasswordData)
