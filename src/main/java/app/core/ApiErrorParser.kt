/*
 * Turns a failure into a message for the user. An ApiException gives its own message. An
 * HttpException has its error body read and handed to parseError, which tries an errors list first
 * and then three plain message shapes in turn. Every parse step catches its own exceptions and
 * returns null, so a body that fits no shape ends in the LoginPermissions default message.
 */
package app.core

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import retrofit2.HttpException
import ru.cynetro.tons.data.model.HttpError
import ru.cynetro.tons.data.model.HttpMultipleDictionaryError
import ru.cynetro.tons.data.model.HttpMultipleError
import ru.cynetro.tons.data.model.JsonApiError
import ru.cynetro.tons.data.model.base.ApiException

object ApiErrorParser {

    fun errorMessage(e: Throwable): String = when (e) {
        is ApiException -> Preconditions2.messageOf(e)
        is HttpException -> {
            // string() consumes the response body, so it is read once here and then passed on as
            // text; a missing response or body gives null, which the parsers turn into null.
            val errorBody = e.response()?.errorBody()?.string()
            val apiException = parseError(errorBody, e.code())
            if (apiException != null) Preconditions2.messageOf(apiException) else LoginPermissions.errorMessage
        }
        else -> LoginPermissions.errorMessage
    }

    /** The message to show for a failure ([errorMessage]). */
    fun parse(e: Throwable): String = errorMessage(e)

    /** The same message, as ErrorMessageMapper names the call; no failure at all gets the default one. */
    fun map(e: Throwable?): String = e?.let(::errorMessage) ?: LoginPermissions.errorMessage

    /**
     * Only these three socket-level exception types count; a failure with an HTTP status is not a
     * network error here.
     */
    fun isNetworkError(e: Throwable): Boolean = e is SocketException  || e is SocketTimeoutException || e is UnknownHostException

    fun parseError(errorBody: String?, code: Int): ApiException? {
        // A new Gson is built on each call, and both parsers below share it.
        val gson = GsonBuilder().create()
        return try {
            // An errors list wins. Otherwise a plain message is wrapped with the same HTTP code.
            // If both give null, the result is null.
            parseApiException(gson, errorBody, code) ?: parseMessage(gson, errorBody)?.let { ApiException(it, code) }
        } catch (ignored: Exception) {
            null
        }
    }

    fun parseApiException(gson: Gson, errorBody: String?, code: Int): ApiException? = try {
        // takeIf drops a body that parses but has no errors, so parseMessage gets its turn;
        // details "A" and "B" are joined into "A, B".
        gson.fromJson(errorBody, JsonApiError::class.java)?.takeIf { it.errors != null }?.let { apiError ->
            ApiException(
                apiError.errors?.joinToString { it.detail },
                code,
                apiError.errors ?: emptyList()
            )
        }
    } catch (ignored: Exception) {
        null
    }

    fun parseMessage(gson: Gson, errorBody: String?): String? = try {
        // The shapes are tried in order: a single error, then an error list, then a map of lists.
        // Each later shape runs only when gson throws JsonParseException for the one before it.
        try {
            gson.fromJson(errorBody, HttpError::class.java).error
        } catch (e: JsonParseException) {
            try {
                gson.fromJson(errorBody, HttpMultipleError::class.java).error.joinToString()
            } catch (e: JsonParseException) {
                // The map's keys are dropped. Each entry's values are joined with ", " and their
                // first letter is title-cased, and the entries are joined by newlines. For
                // example, values [is invalid] and [too short, x] give "Is invalid\nToo short, x".
                // An empty total becomes the default message.
                gson.fromJson(errorBody, HttpMultipleDictionaryError::class.java).error
                    ?.entries
                    ?.fold("") { acc, entry ->
                        val msgs = entry.value.let { list ->
                            list.joinToString().takeIf { it.isNotEmpty() }
                                ?.replaceFirstChar { firstChar ->
                                    if (firstChar.isLowerCase()) firstChar.titlecase(Locale.getDefault()) else firstChar.toString()
                                }
                                ?: list.joinToString()
                        }
                        if (acc.isEmpty()) msgs else "$acc\n$msgs"
                    }
                    ?.let { if (it.isEmpty()) LoginPermissions.errorMessage else it }
            }
        }
    } catch (ignored: Exception) {
        // A null body ends here, because fromJson returns null and reading .error throws. So does
        // non-JSON that fails all three shapes. Both give null, so parseError can fall back.
        null
    }
}

/** The parser under the name the sign-in's error handler calls. */
val apiErrorParser get() = ApiErrorParser
