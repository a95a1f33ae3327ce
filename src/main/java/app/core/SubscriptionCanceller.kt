/*
 * Lets a dismiss call cancel a coroutine job, and skips jobs that are no longer active.
 */
package app.core

import kotlinx.coroutines.Job

class SubscriptionCanceller(private val job: Job) : Dismissable {
    override fun dismiss() {
        if (!job.isActive) return
        job.cancel()
    }
}
