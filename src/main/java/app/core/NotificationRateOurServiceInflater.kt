/*
 * Exposes the generated rate-our-service notification binding's inflate as a function object by
 * delegating the function type to it.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.cynetro.tons.databinding.ItemNotificationRateOurServiceBinding

object NotificationRateOurServiceInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemNotificationRateOurServiceBinding by ItemNotificationRateOurServiceBinding::inflate
