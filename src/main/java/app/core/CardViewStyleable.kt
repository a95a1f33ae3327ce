package app.core

import com.tons.consumer.R

/** Attribute sets the tree's views read (RadialViewGroup's circle radius). */
object CardViewStyleable {
    @JvmField
    val RADIAL_VIEW_GROUP: IntArray = R.styleable.RadialViewGroup

    /** FlowLayout's item and line spacing. */
    @JvmField
    val flowLayoutAttrs: IntArray = R.styleable.FlowLayout
}
