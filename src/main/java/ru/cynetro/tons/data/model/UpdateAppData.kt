package ru.cynetro.tons.data.model

import app.core.ns3

/**
 * One update entry: a versionCode paired with its updatePriority.
 */
data class UpdateAppData(
    @ns3("versionCode")
    val versionCode: Int,
    @ns3("updatePriority")
    val updatePriority: Int
)
