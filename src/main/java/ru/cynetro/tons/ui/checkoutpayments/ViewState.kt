package ru.cynetro.tons.ui.checkoutpayments

/** What the payments screen shows; setStep picks one by ordinal. */
enum class ViewState {
    EMPTY,
    ERROR,
    DATA,
    LOADING
}
