package app.core

import androidx.recyclerview.widget.RecyclerView

/** Holds the experience row: the comment and the chosen compensation. */
class ExperienceViewHolder(val b: ItemProblemWithItemExperienceBinding) : RecyclerView.ViewHolder(b.root)
