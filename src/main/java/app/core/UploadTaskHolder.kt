package app.core

/** Holds the upload service an [UploadTaskSupplier] resolves its uploader through on every call. */
class UploadTaskHolder(val uploadService: UploadService)
