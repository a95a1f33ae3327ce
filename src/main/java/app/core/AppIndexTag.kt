package app.core

/** The tag the app-index upload is logged under: its callback's class name. */
fun appIndexTag(): String = AppIndexCallback::class.java.name
