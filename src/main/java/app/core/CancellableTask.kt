/*
 * Cancels a pending command through the repository's store and marks its status CANCEL when that
 * succeeds; on success, or whenever tag is set, the command is also dropped from activeTasks.
 */
package app.core

import java.io.IOException

class CancellableTask(
    name: String,
    cancelable: Boolean,
    taskName: String,
    taskCancelable: Boolean,
    val repository: CartRepository,
    val commandId: Int,
    val originator: Buffer3,
    val status: Int,
    val tag: Boolean
) : NamedOption(taskName, taskCancelable) {

    override fun execute(): Long {
        try {
            val cancelled = repository.pendingStore.tryCancel(commandId, originator, status, tag)
            if (cancelled) {
                repository.statusTracker.setStatus(commandId, ErrorCode.CANCEL)
            }
            if (cancelled || tag) {
                synchronized(repository) {
                    repository.activeTasks.remove(commandId)
                }
            }
        } catch (e: IOException) {
            // ignored
        }
        // Returns -1 in every case, including after an ignored IOException.
        return -1L
    }
}
