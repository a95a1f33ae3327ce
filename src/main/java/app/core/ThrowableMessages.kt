package app.core

/** The message a failure shows ([ApiErrorParser.parse]), as the checkout's error handlers read it. */
fun Throwable.parse(): String = ApiErrorParser.parse(this)

/** The message a failure shows ([parse]). */
fun Throwable.parseError(): String = parse()
