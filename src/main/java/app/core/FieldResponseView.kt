/*
 * A vertical LinearLayout that shows a list of field responses, with one child item view per
 * response. All drawing goes through render, which applies an update function to the held
 * FieldResponseHolder and then rebuilds every child from the resulting state. Each call fully
 * replaces the previous children. The init block sets layout parameters, padding and orientation,
 * then renders once with an identity update, so the default holder is drawn.
 */
package app.core

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.tons.consumer.R

class FieldResponseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes),
    Renderable<FieldResponseHolder> {

    /**
     * One spacing value serves both as this view's padding and as each child's margin on all four
     * sides.
     */
    private val padding = context.resources.getDimensionPixelOffset(R.dimen.zuia_spacing_small)

    private var rendering = FieldResponseHolder()

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        setPadding(padding, padding, padding, padding)
        clipChildren = true
        orientation = VERTICAL
        applyDefaults()
        // Draws the children of the default holder without changing it.
        render(IdentityLambda)
    }

    override fun render(renderingUpdate: (FieldResponseHolder) -> FieldResponseHolder) {
        rendering = renderingUpdate(rendering)
        // Every render discards and recreates all children, so no child view is reused across
        // updates.
        removeAllViews()
        rendering.state.fieldResponses.forEach { fieldResponse ->
            val fieldResponseItem = FieldResponseItemView(context).apply {
                render { fieldResponseRendering ->
                    val builder = FieldResponseRendering.Builder(fieldResponseRendering)
                    // Applies a StateMapper built from this response to the child's current state,
                    // then builds a new rendering from the builder.
                    builder.state = StateMapper(fieldResponse).invoke(builder.state)
                    FieldResponseRendering(builder)
                }
            }
            val params = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(padding, padding, padding, padding)
            addView(fieldResponseItem, params)
        }
    }
}
