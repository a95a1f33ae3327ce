/*
 * Shows loyalty cards in a RecyclerView and forwards select, remove and edit taps to the listener.
 * Callers fill loyaltyCards and mark cards through checkedItems, which writes the flag both to the
 * selected array by card id and onto the matching card objects. Binding reads only each card's own
 * isSelected flag, and swipeMode decides whether rows can be swiped.
 */
package app.core

import android.graphics.Color
import android.graphics.PorterDuff
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.tons.consumer.R
import ru.cynetro.tons.data.model.LoyaltyCard
import ru.cynetro.tons.databinding.ItemLoyaltyCardBinding

class LoyaltyCardsAdapter(
    val listener: LoyaltyCardClickListener,
    val swipeMode: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val loyaltyCards = ArrayList<LoyaltyCard>()
    /**
     * Keyed by card id, not adapter position; CheckedCards.put writes it, but binding never reads
     * it.
     */
    val selected = SparseBooleanArray()

    /** The cards checked by id (LoyaltyCardListObserver): a card put here is drawn as selected. */
    val checkedItems = CheckedCards()

    inner class CheckedCards {
        fun put(id: Int, checked: Boolean) {
            selected.put(id, checked)
            // Every card with this id changes. No row is redrawn here, so a change shows only
            // after the adapter is notified.
            loyaltyCards.filter { it.id == id }.forEach { it.isSelected = checked }
        }
    }

    /** The cards shown ([loyaltyCards]), as LoyaltyCardCountObserver names them. */
    val items get() = loyaltyCards

    interface LoyaltyCardClickListener {
        fun onSelectClick(loyaltyCard: LoyaltyCard)
        fun onRemoveClick(loyaltyCard: LoyaltyCard)
        fun onEditClick(loyaltyCard: LoyaltyCard)
    }

    override fun getItemCount() = loyaltyCards.size

    /**
     * There is only one row type, so the else branch in onCreateViewHolder is reached only for a
     * type this adapter never returns.
     */
    override fun getItemViewType(position: Int) = VIEW_TYPE

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE -> LoyaltyCardViewHolder(
                ItemLoyaltyCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener,
                swipeMode
            )
            else -> throw IllegalArgumentException("View type must be LOYALTY_CARD_VIEW_TYPE")
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        holder as LoyaltyCardViewHolder
        val loyaltyCard = loyaltyCards[position]
        holder.binding.run {
            // Without a thumbnail, any pending Glide load is cleared and the image emptied, so a
            // recycled row does not keep another card's logo.
            val logoUrl = loyaltyCard.storeBrandImage?.thumb?.url
            if (logoUrl != null) {
                ivStoreIcon.loadSized(logoUrl, size = 70.dpToPx(), format = DecodeFormat.PREFER_RGB_565)
            } else {
                Glide.with(ivStoreIcon).clear(ivStoreIcon)
                ivStoreIcon.setImageDrawable(null)
            }

            val ctx = holder.itemView.context
            // A null or empty colour falls back to the app's primary colour. A non-empty string
            // that Color.parseColor cannot read throws IllegalArgumentException.
            val loyaltyCardPrimaryColor =
                if (loyaltyCard.storeBrandBackgroundColor?.isNotEmpty() == true) {
                    Color.parseColor(loyaltyCard.storeBrandBackgroundColor)
                } else {
                    ContextCompat.getColor(ctx, R.color.tonsPrimary)
                }
            // MULTIPLY tints the background, so a white pixel takes exactly the brand colour.
            flLoyaltyCardBg.background.setColorFilter(
                loyaltyCardPrimaryColor,
                PorterDuff.Mode.MULTIPLY
            )

            tvLoyaltyCardStoreName.text = loyaltyCard.storeBrandName
            tvLoyaltyCardNumber.text = loyaltyCard.number
            ivEditCard.isSelected = loyaltyCard.isSelected
            ivLoyaltyCardSelected.visibility =
                if (loyaltyCard.isSelected) View.VISIBLE else View.GONE
            // Swiping is enabled only when swipeMode is 1; any other value, such as 0, locks the
            // row.
            swipeLayout.setEnabledSwipe(holder.swipeMode == 1)

            // The listeners are set again on every bind, so each one captures the card now at this
            // position.
            llDraggedItem.setOnClickListener {
                listener.onSelectClick(loyaltyCard)
            }
            ivRemoveCard.setOnClickListener {
                listener.onRemoveClick(loyaltyCard)
            }
            ivEditCard.setOnClickListener {
                listener.onEditClick(loyaltyCard)
            }
        }
    }

    inner class LoyaltyCardViewHolder(
        val binding: ItemLoyaltyCardBinding,
        val onLoyaltyCardClickListener: LoyaltyCardClickListener,
        val swipeMode: Int
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val VIEW_TYPE = 0
    }
}
