// Stand-in for the support-chat UI class zendesk.ui.android.conversation.carousel.CarouselLayoutManager:
// a horizontal list layout for a carousel's cards that opens at a given position.
package zendesk.ui.android.conversation.carousel

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.CarouselAdapter

class CarouselLayoutManager(context: Context, private val adapter: CarouselAdapter) :
    LinearLayoutManager(context, HORIZONTAL, false) {

    /** Where the carousel opens; setting it scrolls there. */
    var initialPosition: Int = 0
        set(value) {
            field = value
            scrollToPosition(value)
        }
}
