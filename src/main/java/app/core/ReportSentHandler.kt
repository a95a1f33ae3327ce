package app.core

/** A report of wrong product information that the server took (ItemClickListener kind 4): another name for ProductViewModelCallback. */
typealias ReportSentHandler = ProductViewModelCallback
