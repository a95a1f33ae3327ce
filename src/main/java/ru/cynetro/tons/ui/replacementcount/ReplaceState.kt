package ru.cynetro.tons.ui.replacementcount

/** The replacement options: a count of the replacement chosen on the stepper, or the product alone. */
enum class ReplaceState { Count, Product }
