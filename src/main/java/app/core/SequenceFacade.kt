package app.core

/**
 * The standard library's sequence helpers' base part, which [IteratorSequences] extends under the name
 * UiUtils (the app's own UiUtils is another class, an object of colour helpers).
 */
open class SequenceFacade
