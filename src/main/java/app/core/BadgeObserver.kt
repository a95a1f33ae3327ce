/*
 * Shows each observed value, cast to Int, as the profile fragment's notification badge.
 */
package app.core

import androidx.lifecycle.Observer

class BadgeObserver<T>(private val fragment: ProfileFragment) : Observer<T> {

    override fun onChanged(value: T) {
        val amount = value as Int
        fragment.binding.notification.setBadge(amount)
    }

}
