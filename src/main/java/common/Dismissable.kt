package common

/** The tree's dismissable request, as the carousel's holder keeps its image request. */
typealias Dismissable = app.core.Dismissable
