package app.core

/** The content a [ListScreen] shows on each refresh (a fresh one each time); its callers read no member of it. */
class DefaultImageLoader
