/*
 * Downloads the bytes at a URL into a local file on a background thread, then hands the file to a
 * callback on the main thread. doInBackground reads the whole body into memory and writes it to
 * the file, and any exception makes it return false. onPostExecute calls onSuccess only for a true
 * result, so a failed download produces no callback at all.
 */
package app.core

import android.os.AsyncTask
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

class FileDownloadTask(
    private val url: String,
    private val file: File,
    private val onSuccess: OnSuccess
) : AsyncTask<String, Void, Boolean>() {
    interface OnSuccess {
        fun onSuccess(file: File)
    }

    override fun doInBackground(vararg strings: String): Boolean {
        return try {
            val url = URL(url)
            val urlConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
            var inStream: DataInputStream? = null
            var fileOutputStream: DataOutputStream? = null
            try {
                inStream = DataInputStream(FirebasePerfUrlConnection.openStream(url))
                // The buffer is sized from the connection's reported content length, so the body
                // must fit in memory. If the length is unknown (-1), allocating the array throws,
                // and the outer catch turns that into false.
                val buffer = ByteArray(urlConnection.contentLength)
                inStream.readFully(buffer)
                inStream.close()
                fileOutputStream = DataOutputStream(FileOutputStream(file))
                fileOutputStream.write(buffer)
                fileOutputStream.flush()
                fileOutputStream.close()
                true
            } finally {
                inStream?.close()
                fileOutputStream?.close()
                (urlConnection as? HttpURLConnection)?.disconnect()
            }
        } catch (e: Exception) {
            false
        }
    }

    override fun onPostExecute(result: Boolean) {
        if (result) onSuccess.onSuccess(file)
    }
}
