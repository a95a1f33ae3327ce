package app.core

import ru.cynetro.tons.data.model.base.Result

suspend fun RatingServicesContinuation(useCase: GetServices): Result<List<Any>> {
    val holder = useCase.holder
    val result = holder.service.safeCall {
        holder.fetchServicesByCategories()
    }

    val data = result.data
    return if (data != null) {
        // Each service becomes an IssueListItem, followed by one TrailingListItem; three services
        // give four items.
        val newList = mutableListOf<Any>()
        val models = data.map { IssueListItem(it) }
        newList.addAll(models)
        newList.add(TrailingListItem())
        Result.Success(data = newList)
    } else {
        // Null data with no throwable still yields an Error carrying MissingDataError.
        Result.Error(throwable = result.throwable ?: UnsupportedOperationException(MissingDataError))
    }
}
