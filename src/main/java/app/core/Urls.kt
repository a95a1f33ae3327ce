package app.core

/** Web pages the app links to. The replacement rules' address comes from the remote config; none is served here, so it stays empty. */
object Urls {
    var replacementRules: String = ""
}
