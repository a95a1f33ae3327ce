/*
 * Reducer that returns a copy of an image view state, updated from the captured request state and
 * loader.
 */
package app.core

import kotlin.jvm.internal.Lambda
import app.core.ImageRequestState as ImageCellState
import app.core.ImageViewState as TextCellState

class StateReducer(
    private val imageCell: ImageCellState,
    private val loader: ImageLoadState
) : Lambda<TextCellState>(1), (TextCellState) -> TextCellState {
    override fun invoke(state: TextCellState): TextCellState {
        // The request's placeholder becomes the image and its fallback becomes the placeholder,
        // while unlisted fields keep their values.
        return state.copy(
            url = imageCell.url,
            image = imageCell.placeholder,
            placeholder = imageCell.fallback,
            imageLoadState = ImageLoadState.toState(loader)
        )
    }
}
