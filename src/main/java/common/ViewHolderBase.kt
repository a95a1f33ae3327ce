package common

/** The tree's view holder base, as the carousel's holder (CarouselItemViewHolder) names it. */
typealias ViewHolderBase = app.core.ViewHolderBase
