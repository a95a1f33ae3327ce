/*
 * Binds the loyalty card list layout to typed view references. bind walks the inflated tree and
 * looks up each required child by its resource id, stopping at the first one missing with a
 * NullPointerException that names the id. The empty pane's four children are looked up inside that
 * pane and grouped into a ButtonRowHolder. The error and progress panes go to their own binding
 * classes. The resulting object holds these views for the fragment, and the root itself doubles as
 * the list layout.
 */
package app.core

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.tons.consumer.R

/**
 * loyaltyCardListLayout is not a separate child: bind passes the root LinearLayout for it, so both
 * fields refer to the same view.
 */
class FragmentLoyaltyCardListBinding(
    private val rootView: LinearLayout,

    @JvmField
    val appBarLayoutLight: AppBarLayout,

    @JvmField
    val ivAddNewLoyaltyCard: ImageView,

    @JvmField
    val loyaltyCardListLayout: LinearLayout,

    @JvmField
    val rvLoyaltyCards: RecyclerView,

    @JvmField
    val toolbar: MaterialToolbar,

    @JvmField
    val viewData: LinearLayout,

    @JvmField
    val viewEmpty: ButtonRowHolder,

    @JvmField
    val viewError: ViewErrorBinding,

    @JvmField
    val viewProgress: CartSummaryBinding
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        /**
         * The root must be a LinearLayout, or the cast below fails with ClassCastException after
         * the first two lookups have already run.
         */
        fun bind(rootView: View): FragmentLoyaltyCardListBinding {
                val id = R.id.appBarLayoutLight
                val appBarLayoutLight = ViewBindings.findChildViewById<AppBarLayout>(rootView, id)
                    ?: missingId(rootView, id)

                val id1 = R.id.ivAddNewLoyaltyCard
                val ivAddNewLoyaltyCard = ViewBindings.findChildViewById<ImageView>(rootView, id1) ?: missingId(rootView, id1)

                val rootView2 = rootView as LinearLayout

                val id2 = R.id.rvLoyaltyCards
                val rvLoyaltyCards = ViewBindings.findChildViewById<RecyclerView>(rootView, id2) ?: missingId(rootView, id2)

                val id3 = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(rootView, id3) ?: missingId(rootView, id3)

                val id4 = R.id.viewData
                val viewData = ViewBindings.findChildViewById<LinearLayout>(rootView, id4) ?: missingId(rootView, id4)

                val id5 = R.id.viewEmpty
                // Taken as a plain View because its own children are searched next; it must still
                // be a LinearLayout for the ButtonRowHolder cast below.
                val viewEmptyView = ViewBindings.findChildViewById<View>(rootView, id5) ?: missingId(rootView, id5)

                // These four lookups start from the empty pane rather than the root, so a view
                // with the same id elsewhere in the layout is not picked up.
                val id6 = R.id.buttonAddLoyaltyCard
                val buttonAddLoyaltyCard = ViewBindings.findChildViewById<MaterialButton>(viewEmptyView, id6) ?: missingId(viewEmptyView,
                    id6
                )

                val id7 = R.id.imageViewEmptyIcon
                val imageViewEmptyIcon = ViewBindings.findChildViewById<ImageView>(viewEmptyView, id7) ?: missingId(viewEmptyView, id7)

                val id8 = R.id.textViewEmptyMessage
                val textViewEmptyMessage = ViewBindings.findChildViewById<AppCompatTextView>(viewEmptyView, id8) ?: missingId(viewEmptyView,
                    id8
                )

                val id9 = R.id.textViewEmptyTitle
                val textViewEmptyTitle = ViewBindings.findChildViewById<AppCompatTextView>(viewEmptyView, id9) ?: missingId(viewEmptyView,
                    id9
                )

                val viewEmpty = ButtonRowHolder(
                    viewEmptyView as LinearLayout,
                    buttonAddLoyaltyCard,
                    imageViewEmptyIcon,
                    textViewEmptyMessage,
                    textViewEmptyTitle
                )

                val id10 = R.id.viewError
                val viewErrorView = ViewBindings.findChildViewById<View>(rootView, id10) ?: missingId(rootView, id10)
                // The error and progress panes are passed to their own binding classes' bind
                // instead of being looked up field by field here.
                val viewError = ViewErrorBinding.bind(viewErrorView)

                val id11 = R.id.viewProgress
                val viewProgressView = ViewBindings.findChildViewById<View>(rootView, id11) ?: missingId(rootView, id11)
                val viewProgress = CartSummaryBinding.bind(viewProgressView)

                return FragmentLoyaltyCardListBinding(
                    rootView2,
                    appBarLayoutLight,
                    ivAddNewLoyaltyCard,
                    rootView2,
                    rvLoyaltyCards,
                    toolbar,
                    viewData,
                    viewEmpty,
                    viewError,
                    viewProgress
                )
            }

        /**
         * Returns Nothing, so each elvis above yields a non-null view; the message carries the
         * full resource name in the package:type/entry form that getResourceName gives.
         */
        private fun missingId(view: View, id: Int): Nothing {
                val name = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $name")
            }
    }
}
