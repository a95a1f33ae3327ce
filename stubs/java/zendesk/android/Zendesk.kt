// Stand-in name for the support-chat SDK's entry class zendesk.android.Zendesk. The tree holds that
// class itself as app.core.Zendesk (initialize, loginUser, logoutUser, its messaging, conversation kit
// and event dispatcher), so this name only points there.
package zendesk.android

typealias Zendesk = app.core.Zendesk
