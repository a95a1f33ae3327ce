/*
 * A stand-alone callback that only logs a warning that onButtonClicked was null.
 */
package app.core

object FormButtonNullCallback : () -> Unit {
	override fun invoke() {
		warn("FormButtonRendering", "FormButtonRendering#onButtonClicked == null")
	}
}
