package app.core

/** What a cart line's note is saved through (UpdateNoteCoroutine): the note screen's carts dependencies. */
typealias UpdateProductNoteCart = CartsDependencies
