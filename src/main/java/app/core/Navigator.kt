package app.core

/**
 * Guest-cart handover after sign-in that the home screen's view model is given; the home screen calls none of it.
 */
class Navigator
