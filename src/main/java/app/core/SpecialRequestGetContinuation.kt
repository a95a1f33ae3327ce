package app.core

import ru.cynetro.tons.data.model.params.SpecialRequestParams

suspend fun RepositoryBundle9.getSpecialRequest(request: SpecialRequestParams) = with(specialRequestRepository) {
    // Fetches a copy of the request whose timestamp is replaced by the provider's next number.
    fetch(
        request.copy(
            timestamp = with(numberProvider) {
                nextNumber()
            }
        )
    )
}
