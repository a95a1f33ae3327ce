/*
 * Provides a card that inflates a title-and-subtitle layout into itself, with helpers that
 * recolour the title.
 */
package app.core

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import com.tons.consumer.R
import ru.cynetro.tons.databinding.CardViewBaseBinding

/**
 * Бэкграунд для любой карточки с тайтлом и опциональным сабтайтлом
 */
open class BaseCardView : MaterialCardView {

    val viewBinding: CardViewBaseBinding by viewBinding(CardViewBaseBinding::inflate, attachToRoot = true)

    /**
     * Passes 0 as the default style attribute, so only the theme and the XML attributes style the
     * card.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttrs: Int) : super(context, attrs, defStyleAttrs)

    fun setErrorTextColor() {
        // The error colour stays until another call, such as setActivatedState, sets the title
        // colour again.
        viewBinding.title.setTextColor(ContextCompat.getColor(context, R.color.tonsError))
    }

    fun setActivatedState(activated: Boolean) {
        // The subtitle is shown only when activated is true; isActivated is updated so that
        // state-based drawables and colours refresh.
        viewBinding.title.setTextColor(ContextCompat.getColor(context, R.color.color_text_activated))

        viewBinding.subtitle.isVisible = activated
        isActivated = activated
    }
}
