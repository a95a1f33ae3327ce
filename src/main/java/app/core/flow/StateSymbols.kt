package app.core.flow

/** A named symbol, as StateFactory names its NONE and PENDING states (kotlinx's Symbol(name)). */
fun AngleBracketed(name: String): app.core.AngleBracketed = app.core.AngleBracketed(name)
