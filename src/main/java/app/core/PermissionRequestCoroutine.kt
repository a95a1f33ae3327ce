/*
 * Requests the receiver's permissions and awaits the helper's result channel. It emits the results
 * to the collector only when they are non-empty.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector as JLandscapeListener

suspend fun List<String>.PermissionRequestCoroutine(
    helper: FilePickerHelper,
    consumer: JLandscapeListener<Any>
) {
    helper.permissionLauncher.launch(this.toTypedArray(), null)
    val results = with(helper.resultChannel) {
        await()
    }

    if (results.isNotEmpty()) {
        consumer.emit(results)
    }
}
