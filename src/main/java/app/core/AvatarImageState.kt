/*
 * Holds the display settings for an avatar image. The mask is passed to checkMask at construction,
 * and hashCode and toString hand the mask to maskHashCode and maskName instead of using the raw
 * int.
 */
package app.core

import android.net.Uri
import com.tons.consumer.R

data class AvatarImageState(
  val uri: Uri? = null,
  val shouldAnimate: Boolean = true,
  val avatarSize: Int = R.dimen.zuia_avatar_image_size,
  val backgroundColor: Int? = null,
  val mask: Int = 1
) {

  init {
    checkMask(mask, "mask")
  }

  /**
   * Each field is folded in with the 31 multiplier; a null uri or backgroundColor adds 0 and
   * shouldAnimate adds 1 or 0.
   */
  override fun hashCode(): Int {
    var result = uri?.hashCode() ?: 0
    result = 31 * result + if (shouldAnimate) 1 else 0
    result = 31 * result + avatarSize
    result = 31 * result + (backgroundColor?.hashCode() ?: 0)
    return 31 * result + maskHashCode(mask)
  }

  override fun toString(): String =
    "AvatarImageState(uri=$uri, shouldAnimate=$shouldAnimate, avatarSize=$avatarSize, " +
      "backgroundColor=$backgroundColor, mask=${maskName(mask)})"

}
