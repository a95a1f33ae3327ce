package app.core

import com.github.jasminb.jsonapi.JSONAPIDocument
import retrofit2.HttpException
import retrofit2.Response
import ru.cynetro.tons.data.model.base.Result
import kotlin.coroutines.cancellation.CancellationException

/** Message of the error a call without a payload gives. */
const val NO_DATA_MESSAGE = "No data"

/** The message of a load that gave neither data nor an error (GetAreaById). */
const val NO_DATA_ERROR = NO_DATA_MESSAGE

/** The same message under the name other callers use. */
const val MissingDataError = NO_DATA_MESSAGE

/** The same message, as the product search names it (executeSearchUseCase). */
const val UNSUPPORTED_MESSAGE = NO_DATA_MESSAGE

suspend fun <T> safeApiCall(block: suspend () -> Response<T>): Result<T> {

  return try {
    val httpResponse = block.invoke()
    if (httpResponse.isSuccessful) {
      // A successful response with a null body becomes an error, not a success.
      httpResponse.body()?.let { response ->
        Result.Success(response)
      } ?: Result.Error(throwable =  UnsupportedOperationException(NO_DATA_MESSAGE))

    } else {
      val errorBody = httpResponse.errorBody()?.string()
      // parseError gets the raw error body and code; null falls back to HttpException.
      val exception = ApiErrorParser.parseError(errorBody, httpResponse.code()) ?: HttpException(httpResponse)
      Result.Error(throwable = exception)
    }


  } catch (empty: Throwable) {
    if (empty is CancellationException) throw empty

    // Every other thrown Throwable becomes Result.Error; coroutine cancellation
    // propagates.
    kotlin.Result.failure<T>(empty).exceptionOrNull()?.let {
      Result.Error(throwable = it)
    } ?: Result.Error(throwable =  UnsupportedOperationException(NO_DATA_MESSAGE))

  }
}

/**
 * A missing envelope or payload is an error, keeping the call's throwable when present.
 */
suspend fun <T> callDocument(block: suspend () -> Response<JSONAPIDocument<T>>): Result<T> = safeApiCall(block).let { result ->
    result.data?.get()?.let { Result.Success(it) } ?: Result.Error(throwable = result.throwable ?: UnsupportedOperationException(NO_DATA_MESSAGE))
}

suspend fun <T, R> callDocument(
    block: suspend () -> Response<JSONAPIDocument<T>>,
    mapper: (T) -> R
): Result<R> = safeApiCall(block).let { result ->
    result.data?.get()?.let { Result.Success(mapper(it)) } ?: Result.Error(throwable = result.throwable ?: UnsupportedOperationException(NO_DATA_MESSAGE))
}
