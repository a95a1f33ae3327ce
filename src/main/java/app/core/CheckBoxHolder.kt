package app.core

import android.widget.CheckBox

/** A checkable row of a form: the box its tap toggles (ClickDispatcher4 kind 3, CombinedClickListener2 kind 4). */
class CheckBoxHolder(val checkBox: CheckBox)

/** The same row holder under the name CombinedClickListener2 uses. */
typealias CheckableHolder = CheckBoxHolder
