package app.core

/** Something a form hands its send button to run when pressed; what it answers is not used. */
fun interface ComposerAction<out T> {
    fun run(): T
}
