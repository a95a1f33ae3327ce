package app.core

/** Told the value of the row picked in a [ChoiceAdapter]. */
fun interface ChoiceListener {
    fun onChoiceSelected(value: String)
}
