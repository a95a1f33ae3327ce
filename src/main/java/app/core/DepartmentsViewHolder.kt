package app.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of the departments page; a click on it can reload the page through [presenter].
 */
class DepartmentsViewHolder(view: View, @JvmField val presenter: DepartmentsFragment) : RecyclerView.ViewHolder(view)
