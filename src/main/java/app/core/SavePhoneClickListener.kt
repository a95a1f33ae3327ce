package app.core

/**
 * The phone screen's save click is ClickHandler2, kind 0: the change-phone screen
 * names it so and hands it (screen, phone, binding, 0).
 */
typealias SavePhoneClickListener = ClickHandler2
