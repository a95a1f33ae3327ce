package ru.cynetro.tons.ui.views.checkout

import android.content.Context
import android.util.AttributeSet
import app.core.CardTextInputInflater
import app.core.CardViewTextInputBinding
import app.core.viewBinding
import com.google.android.material.card.MaterialCardView

/**
 * Checkout card with a label over a text input, such as the delivery instructions.
 */
class TextInputCardView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs, 0) {

    val viewBinding: CardViewTextInputBinding by viewBinding(CardTextInputInflater, attachToRoot = true)
}
