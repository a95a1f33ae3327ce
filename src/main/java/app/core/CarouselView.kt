/*
 * Shows a carousel made of an avatar entry followed by the state's items, with next and previous
 * buttons that smooth-scroll one item past the visible range. The init block inflates the layout
 * and wires the adapter, layout manager, end-padding decoration and snap helper to the list. A
 * scroll listener then toggles the buttons and the edge mask. render applies an update to the held
 * state, prepends the avatar entry and pushes the items and rendering into the adapter.
 */
package app.core

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.tons.consumer.R
import zendesk.ui.android.conversation.carousel.CarouselLayoutManager

class CarouselView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr), Renderable<CarouselState> {
    private var state = CarouselState()

    /**
     * These views are looked up lazily because they exist only after inflate runs in init, so
     * reading them earlier would find no view.
     */
    private val nextButton: View by lazy { findViewById(R.id.zuia_carousel_next_button) }

    private val prevButton: View by lazy { findViewById(R.id.zuia_carousel_prev_button) }

    private val recyclerView: RecyclerView by lazy { findViewById(R.id.zuia_carousel_list) }

    @JvmField val adapter: CarouselAdapter = CarouselAdapter(context)

    private val layoutManager = CarouselLayoutManager(context, adapter)

    private val decoration = CarouselEndPaddingDecoration(context)

    private val snapHelper: SnapHelper = LinearStartSnapHelper(layoutManager)

    private val styler: CarouselStyler = CarouselStyler(context)

    /** The list's positions and its smooth scroll to [smoothScroller]'s position (SwitchClickListener's default kind). */
    @JvmField
    val scroller = CarouselScroller({ recyclerView }, layoutManager)

    @JvmField
    val smoothScroller = CarouselScroller.Target()

    init {
        // The overlay is applied before inflating so the inflated views resolve its attributes,
        // and with force false it keeps any attribute the theme already sets.
        context.theme.applyStyle(R.style.ThemeOverlay_ZendeskComponents_TextCellStyle, false)

        inflate(context, R.layout.zuia_view_carousel_cell, this)

        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(decoration)
        snapHelper.attachToRecyclerView(recyclerView)

        nextButton.setOnClickListener {
            // For example, with items 2 to 4 visible, next scrolls to item 5 and prev scrolls to
            // item 1.
            recyclerView.smoothScrollToPosition(layoutManager.findLastVisibleItemPosition() + 1)
        }

        prevButton.setOnClickListener {
            recyclerView.smoothScrollToPosition(layoutManager.findFirstVisibleItemPosition() - 1)
        }

        recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    // This is the index of the last item, so with 5 items the end branch fires
                    // once item 4 is visible.
                    val itemCount = layoutManager.itemCount - 1
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

                    // Show only the buttons that can still scroll, masking the edge at either end
                    when {
                        // This branch is checked first, so whenever the first item is visible it
                        // wins, even if the last item is visible too.
                        firstVisibleItem == DEFAULT_INDEX -> {
                            styler.hideBackButton(prevButton = prevButton)
                            styler.showNextButton(nextButton = nextButton)
                            styler.showMask(show = true)
                        }
                        lastVisibleItem == itemCount -> {
                            styler.showBackButton(prevButton = prevButton)
                            styler.hideNextButton(nextButton = nextButton)
                            styler.showMask(show = true)
                        }
                        else -> {
                            styler.showBackButton(prevButton = prevButton)
                            styler.showNextButton(nextButton = nextButton)
                            styler.showMask(show = false)
                        }
                    }
                }
            }
        )
    }

    override fun render(renderingUpdate: (CarouselState) -> CarouselState) {
        state = renderingUpdate(state)
        // The avatar entry always goes first, and the stored state keeps this combined list, which
        // the next renderingUpdate receives.
        val newItems = listOf(StoreFrontItem.Avatar(state.avatar)) + state.items
        state =
            state.copy(
                items = newItems
            )

        layoutManager.initialPosition = state.rendering.initialPosition

        // The adapter's list is replaced in place and then fully redrawn, since
        // notifyDataSetChanged reports no per-item changes.
        adapter.items.clear()
        adapter.items.addAll(state.items)

        adapter.rendering = state.rendering
        adapter.notifyDataSetChanged()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
