package app.core

import com.facebook.GraphRequest
import com.facebook.internal.instrument.InstrumentUtility
import java.io.File
import org.json.JSONArray

/** Where the Facebook SDK keeps its instrument reports, and how a batch of them goes to the Graph API. */
object ReportStore {
    fun getReportDir(): File? = InstrumentUtility.getInstrumentReportDir()

    /** Posts [reports] under [name] for the app; [callback] gets the response. */
    fun send(name: String, reports: JSONArray, callback: GraphRequest.Callback) =
        InstrumentUtility.sendReports(name, reports, callback)

    /** Deletes the report file [fileName] once it has been sent. */
    fun delete(fileName: String?): Boolean = InstrumentUtility.deleteFile(fileName)
}
