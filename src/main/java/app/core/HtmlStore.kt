package app.core

/** Keeps the HTML read from web views by key ([HtmlValueCallback] stores what a page hands back). */
class HtmlStore {
    val htmlByKey: MutableMap<String, String> = HashMap()

    /** The key one page's HTML is kept under. */
    class Entry(val key: String)
}
