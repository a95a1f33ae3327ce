package app.core

/** A report of wrong product information that the server took (ItemClickListener kind 4): the first commit's ProductViewModelCallback. */
typealias ReportSentHandler = ProductViewModelCallback
