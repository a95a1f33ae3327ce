/*
 * Builds Retrofit clients for the conversation REST service. The init block prepares one Moshi
 * converter, which every client from this factory shares. It maps the message and field-response
 * DTOs by their "type" property and reads and writes dates through DateJsonAdapter. Each
 * conversationApi call then builds a new OkHttp client with the header interceptor, basic logging
 * and a 20 MiB disk cache in file, and binds the API interface to the given URL.
 */
package app.core

import java.io.File
import java.util.Date
import java.util.TreeSet
import com.squareup.moshi.Moshi as JsonMapper
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory as PolymorphicAdapterFactory
import okhttp3.Cache as CacheStore
import okhttp3.Interceptor as RequestInterceptor
import okhttp3.OkHttpClient as HttpClient
import okhttp3.logging.HttpLoggingInterceptor as LoggingInterceptor
import retrofit2.Retrofit as RestClient
import retrofit2.converter.moshi.MoshiConverterFactory as JsonConverterFactory
import kotlin.Pair as Pair2
import app.core.ConversationApi as ConversationsApi
import zendesk.conversationkit.android.internal.rest.model.SendFieldResponseDto
import zendesk.conversationkit.android.internal.rest.model.SendMessageDto

class ConversationApiFactory(
    @JvmField val pairs : Set<Pair2<String, suspend () -> String>>,
    @JvmField val fileStorage: FileStorage,
    @JvmField val file: File
) {
    @JvmField
    val converterFactory: JsonConverterFactory

    init {
        val builder = JsonMapper.Builder()
        // A "type" of "text" maps to SendMessageDto.Text and "formResponse" maps to FormResponse.
        // An unregistered type makes Moshi throw, since no default value is set.
        builder.add(
            PolymorphicAdapterFactory.of(SendMessageDto::class.java, "type")
                .withSubtype(SendMessageDto.Text::class.java, "text")
                .withSubtype(SendMessageDto.FormResponse::class.java, "formResponse")
        )
        // Form field answers use the same scheme, with the labels "text", "email" and "select".
        builder.add(
            PolymorphicAdapterFactory.of(SendFieldResponseDto::class.java, "type")
                .withSubtype(SendFieldResponseDto.Text::class.java, "text")
                .withSubtype(SendFieldResponseDto.Email::class.java, "email")
                .withSubtype(SendFieldResponseDto.Select::class.java, "select")
        )
        builder.add(Date::class.java, DateJsonAdapter())
        converterFactory = JsonConverterFactory.create(builder.build())
    }

    fun conversationApi(
        url: String,
        additionalInterceptorPairs: Set<Pair2<String, suspend () -> String>>
    ): ConversationsApi {

        val loggingInterceptor = LoggingInterceptor().apply {
            level = LoggingInterceptor.Level.BASIC
            // Redaction matters only at HEADERS level or above, because BASIC logs just the
            // request and response lines.
            redactHeader("Authorization")
        }

        // setOf keeps insertion order, so the header interceptor runs before the logger. The two
        // pair sets are merged as a union, so a pair present in both appears once.
        val allInterceptors = setOf<RequestInterceptor>(
            HeaderSanitizingInterceptor(pairs + additionalInterceptorPairs),
            loggingInterceptor
        )

        val baseBuilder = HttpClient.Builder()
        allInterceptors.forEach { interceptor -> baseBuilder.addInterceptor(interceptor) }
        // 1024 * 1024 * 20L = 20,971,520 bytes; the L makes the product a Long.
        baseBuilder.cache(CacheStore(file, 1024 * 1024 * 20L))
        val baseClient = baseBuilder.build()

        val retrofit = RestClient.Builder()
            .baseUrl(if (url.endsWith("/")) url else "$url/")
            .client(baseClient)
            .addConverterFactory(converterFactory)
            .build()
            .create(ConversationsApi::class.java)
        return retrofit
    }


}
