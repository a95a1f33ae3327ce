/*
 * Holds an optional accent color and a pending flag, default unset.
 */
package app.core

data class FormState2(
    val colorAccent: Int? = null,
    val pending: Boolean = false,
) {
    override fun toString(): String = "FormState(colorAccent=$colorAccent, pending=$pending)"
}
