package app.core

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The screen a NotificationPopup shows in: the layout its notification views go into, and the
 * group cleared when the popup is dismissed.
 */
interface PopupHost {
    val container: ConstraintLayout
    val onMenuClick: ViewGroup
}
