/*
 * Shows a list of banner images in a RecyclerView, loading each image into a card and passing taps
 * to an optional callback. ListAdapter diffs each submitted list with DIFF_CALLBACK, which treats
 * banners with equal ids as the same item and uses equality to decide whether it must rebind. On
 * each bind, the banner's atomic flag lets a "Promotion Viewed" analytics event go out at most
 * once per BannerImage instance, with store details read from AnalyticsTracker. Recycling a holder
 * clears its image.
 */
package app.core

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.bumptech.glide.load.DecodeFormat
import com.segment.analytics.Properties
import ru.cynetro.tons.data.model.jsonapi.BannerImage
import app.core.CardLayoutBinding

class BannerImageAdapter(private val onItemClick: ((BannerImage) -> Unit)? = null) :
    ListAdapter<BannerImage, BannerImageAdapter.BannerViewHolder>(DIFF_CALLBACK) {

    companion object {
        const val VIEW_TYPE_BANNER = 0

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BannerImage>() {
            // Matching on id lets a banner whose fields changed be rebound in place rather than
            // removed and reinserted.
            override fun areItemsTheSame(oldItem: BannerImage, newItem: BannerImage): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: BannerImage, newItem: BannerImage): Boolean =
                oldItem == newItem
        }
    }

    /** What a banner's tap hands its banner to (BannerClickListener's default kind); null: nothing. */
    val onBannerClick: ((BannerImage) -> Unit)?
        get() = onItemClick

    /** Where banner views are reported, and the store they were seen in. */
    private val analytics get() = AnalyticsTracker.analytics
    private val preferenceHelper get() = AnalyticsTracker.storeInfo

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val item = getItem(position)

        // Each banner is reported to analytics only once
        if (item.isAnalyticsTracked.compareAndSet(false, true)) {
            analytics?.track(
                "Promotion Viewed",
                Properties().apply {
                    this["promotion_id"] = item.id
                    // The promotion name falls back to the action's url when there is no analytics
                    // title; if both are null, the value is null.
                    this["promotion_name"] = item.titleForAnalytics ?: item.action?.url
                    val storeId = preferenceHelper?.storeId
                    this["store_name"] = preferenceHelper?.storeName
                    // The store id is sent as a string; a missing id stays null.
                    this["store_id"] = storeId?.toString()
                },
                null
            )
        }

        // With RGB_565, Glide stores each pixel in 2 bytes instead of 4 and drops transparency.
        holder.binding.imageView.loadImage(url = item.imageUrl, decodeFormat = DecodeFormat.PREFER_RGB_565)
        // The listener is set again on every bind so that a reused holder reports its current
        // banner; a null callback makes the tap do nothing.
        holder.itemView.setOnClickListener { onItemClick?.invoke(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val bannerViewBinding by parent.inflateBinding(CardLayoutBinding::inflate)
        return BannerViewHolder(bannerViewBinding)
    }

    override fun onViewRecycled(holder: BannerViewHolder) {
        // Clearing the image stops a reused view from briefly showing the previous banner.
        holder.binding.imageView.clearImage()
    }

    inner class BannerViewHolder(val binding: CardLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
