package app.core

/**
 * id is fixed per subtype, not per instance: every Item has 1, every Avatar 2.
 */
sealed class StoreFrontItem(val id: Int) {

        data class Item(
            val title: String,
            val description: String?,
            val mediaUrl: String?,
            val mediaType: String?,
            val action: CarouselCellAction?
        ) : StoreFrontItem(1)

        /** A carousel cell's action button. */
        data class CellData(val action: CarouselCellAction)

        data class Avatar(val avatarImageState: AvatarImageState?) : StoreFrontItem(2)

        /** A card's image, by its url. */
        data class Image(val url: String)

    }

/** The carousel's cell kinds, in the order the adapter's view types index them. */
enum class CarouselCellType { ARTICLE, AVATAR }

/** Which cell draws the item: a card is an article, the avatar an avatar. */
val StoreFrontItem.kind: CarouselCellType
    get() = when (this) {
        is StoreFrontItem.Item -> CarouselCellType.ARTICLE
        is StoreFrontItem.Avatar -> CarouselCellType.AVATAR
    }

/** A card's description, image url and media type under the names the article cell reads them by. */
val StoreFrontItem.Item.subtitle: String? get() = description
val StoreFrontItem.Item.imageUrl: String? get() = mediaUrl
val StoreFrontItem.Item.imageType: String? get() = mediaType

/** The avatar item's image state, as the avatar cell reads it. */
val StoreFrontItem.Avatar.avatar: AvatarImageState? get() = avatarImageState

/** A carousel card made from a message's card: its image, when it has one, is an image. */
fun Card(id: String, title: String, description: String?, image: String?, action: CarouselCellAction?): StoreFrontItem =
    StoreFrontItem.Item(title, description, image, image?.let { "image" }, action)

