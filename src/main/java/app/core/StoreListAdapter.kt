package app.core

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R

/**
 * The store list's rows, one store name each; a tap on a row reports the store and whether it is
 * open to onBadgeClick (BadgeClickListener). The placeholder row (no store: the place has none)
 * offers to pick another place through onClick (ViewClickListener's case 11).
 */
class StoreListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var onClick: (() -> Unit)? = null

    @JvmField
    var onBadgeClick: ShopBadgeClickHandler? = null

    /** Told of a tapped store: its id and whether it is open (StoreUnavailableHandler). */
    var onUnavailable: ((String, Boolean) -> Unit)? = null

    /** The placeholder row's tap, as HomeDataObserver sets it (ShowHomeLocationFunction). */
    var onShowHome: (() -> Unit)?
        get() = onClick
        set(value) {
            onClick = value
        }

    var items: List<ShopUIModel> = emptyList()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val store = items[position]
        val row = holder.itemView as TextView
        if (store.id == null) {
            row.setText(R.string.home_change_hint)
            row.setOnClickListener(ViewClickListener(this, 11))
            return
        }
        row.text = store.name
        val badge = if (store.status == StoreStatus.OPEN) R.drawable.bg_badge_shop_open else 0
        row.setOnClickListener(BadgeClickListener(this, store, badge))
    }
}
