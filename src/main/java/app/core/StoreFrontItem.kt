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
