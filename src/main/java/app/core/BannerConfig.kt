package app.core

/** How the connection banner shows; the defaults are all [Options3] needs. */
class BannerConfig
