/*
 * Fetches service reasons and, on success, maps each one to an issue item and adds one trailing
 * item at the end. If there is no data, the error carries the original throwable, or a fallback
 * when that is null.
 */
package app.core

import ru.cynetro.tons.data.model.base.Result

suspend fun RatingServicesContinuation(holder: RatingHolder): Result<ArrayList<ValueProvider>> {
    val result = holder.serviceReasons()

    val data = result.data
    return if (data != null) {
        val newList = arrayListOf<ValueProvider>()
        val models = data.map { IssueListItem(it) }
        newList.addAll(models)
        newList.add(TrailingListItem())
        Result.Success(data = newList)
    } else {
        Result.Error(throwable = result.throwable ?: UnsupportedOperationException(MissingDataError))
    }
}
