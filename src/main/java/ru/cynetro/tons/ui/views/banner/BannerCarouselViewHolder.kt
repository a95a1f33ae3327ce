/*
 * Hosts a horizontal banner carousel inside a RecyclerView row and passes banner clicks to
 * onBannerClick through a lazily built BannerImageAdapter.
 */
package ru.cynetro.tons.ui.views.banner

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.BannerCarouselBinding
import app.core.BannerImageAdapter
import ru.cynetro.tons.data.model.jsonapi.BannerImage

class BannerCarouselViewHolder(
    binding: BannerCarouselBinding,
    val onBannerClick: (BannerImage) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    val sliderRecyclerView = binding.sliderRecyclerView
    val adapter by lazy { BannerImageAdapter(onBannerClick) }
    private val sliderLayoutManager by lazy {
        object : LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false) {
            /**
             * Accepts every child's params after forcing its width to 92% of the list's width; on
             * a 1080 px list each banner is (1080 × 0.92).toInt() = 993 px.
             */
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                lp?.apply {
                    width = (getWidth() * 0.92f).toInt()
                }
                return true
            }
        }
    }

    init {
        // The carousel scrolls its banners sideways.
        sliderRecyclerView.layoutManager = sliderLayoutManager
        sliderRecyclerView.adapter = adapter
    }
}
