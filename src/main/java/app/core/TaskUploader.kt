package app.core

/** Sends what is waiting to be uploaded ([UploadTaskSupplier] runs it). */
fun interface TaskUploader {
    fun upload()
}
