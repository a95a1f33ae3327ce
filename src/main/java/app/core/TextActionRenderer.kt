package app.core

/** A text action of a rendering: the [text] it shows and the [action] it runs ([RenderFunction] adds one). */
class TextActionRenderer(val text: String, val action: RenderView.Action)
