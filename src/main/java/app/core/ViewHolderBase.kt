package app.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * View holder base class
 */
abstract class ViewHolderBase(view: View) : RecyclerView.ViewHolder(view)
