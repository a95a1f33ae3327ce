/*
 * Exposes the generated banner card binding's inflate as a function object by delegating the
 * function type to it.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.cynetro.tons.databinding.ItemBannerCardViewBinding

object BannerCardViewInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemBannerCardViewBinding by ItemBannerCardViewBinding::inflate
