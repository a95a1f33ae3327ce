package app.core

/**
 * The outcome a [ResultHandler] is handed; its handlers read it as a whole.
 */
interface ResultData
