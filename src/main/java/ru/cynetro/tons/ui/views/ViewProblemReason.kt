/*
 * Inflates the problem-reason layout into this ConstraintLayout and exposes its reason text,
 * unread counter and icon views, plus a plain counter value.
 */
package ru.cynetro.tons.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tons.consumer.R

class ViewProblemReason(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    /**
     * Must stay above the property initializers, because Kotlin runs init blocks and initializers
     * in declaration order and the lookups below need the layout already inflated.
     */
    init {
        View.inflate(context, R.layout.view_problem_reason, this)
    }

    val reasonText: TextView = findViewById(R.id.textViewReason)
    val unreadCounterText: TextView = findViewById(R.id.textViewUnreadCounter)
    val icon: ImageView = findViewById(R.id.imageViewIcon)
    var counter: Int = 0

}
