// Stand-in for the Zendesk Messaging SDK class zendesk.android.pageviewevents.PageView, which no
// registry serves.
package zendesk.android.pageviewevents

class PageView(val url: String, val pageTitle: String)
