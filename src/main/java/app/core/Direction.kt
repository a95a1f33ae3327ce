package app.core

/** Which way a message cell faces: [IN] for what the user receives, [OUT] for what they send. */
enum class Direction { IN, OUT }
