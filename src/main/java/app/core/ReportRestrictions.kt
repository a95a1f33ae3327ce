package app.core

import com.facebook.internal.Utility

/** Whether the app restricts the Facebook SDK's data processing, which stops its reports. */
object ReportRestrictions {
    fun isRestricted(): Boolean = Utility.isDataProcessingRestricted
}
