package app.core

import zendesk.android.pageviewevents.PageView

/** What ZendeskActionRegistry.sendAction hands the SDK: a page view of the app. */
typealias ZendeskRequest = PageView
