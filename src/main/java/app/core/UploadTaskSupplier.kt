/*
 * On each call, starts an upload through the holder's upload service.
 */
package app.core

class UploadTaskSupplier(val holder: UploadTaskHolder) : Function0<Unit> {

    override fun invoke() {
        holder.uploadService.uploader.upload()
    }
}
