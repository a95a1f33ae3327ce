package app.core

/** Message of the error given when a response carries neither data nor an error. */
const val MissingDataError = "The response carried no data"
