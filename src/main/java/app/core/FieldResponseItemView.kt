/*
 * Shows one submitted form answer as two stacked text views, title above response. render passes
 * the last rendering to the caller's update function, keeps the result, and copies its title and
 * response into the views, so each update builds on the previous one.
 */
package app.core

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

/** One answer of a submitted form: the field's title above the response given. */
class FieldResponseItemView(context: Context) : LinearLayout(context), Renderable<FieldResponseRendering> {
    private var rendering = FieldResponseRendering()

    val titleView = TextView(context)

    val responseView = TextView(context)

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(responseView)
    }

    override fun render(renderingUpdate: (FieldResponseRendering) -> FieldResponseRendering) {
        rendering = renderingUpdate(rendering)
        titleView.text = rendering.state.title
        responseView.text = rendering.state.response
    }
}
