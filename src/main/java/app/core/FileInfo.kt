package app.core

/** A picked file as the picker describes it: the tree's [FileUpload] (its uri, name, size and type). */
typealias FileInfo = FileUpload
