package app.core

/** The service whose [uploader] an [UploadTaskSupplier] runs; the uploader may be replaced between runs. */
class UploadService(var uploader: TaskUploader)
