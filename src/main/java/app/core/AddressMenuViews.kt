package app.core

import android.widget.ImageButton
import app.AddressAdapter
import ru.cynetro.tons.databinding.ItemAddressSupportedBinding

/** The row's menu button (its "more" button), as ActionClickListener2 names it. */
val ItemAddressSupportedBinding.buttonMenu: ImageButton
    get() = imageButtonMore

/** The screen's height in pixels: the room the row menu has below its button is measured against it. */
val AddressAdapter.SupportedViewHolder.screenHeight: Int
    get() = itemView.resources.displayMetrics.heightPixels
