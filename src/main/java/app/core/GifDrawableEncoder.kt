/*
 * Gathers unrelated helpers that share no state: an encoder that writes a GIF drawable's raw
 * decoder bytes to a file, nullable-array utilities, a mapper from an app-user response to a User,
 * continuation debug strings, and LiveData event setters. The encoder's companion holds one shared
 * instance. clearRange is built on clearAt, and debugString is built on identityHex.
 */
package app.core

import android.util.Log
import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation
import zendesk.conversationkit.android.internal.rest.model.AppUserDto
import zendesk.conversationkit.android.internal.rest.model.AppUserResponseDto
import zendesk.conversationkit.android.internal.rest.model.ConversationDto
import zendesk.conversationkit.android.internal.rest.model.RealtimeSettingsDto
import zendesk.conversationkit.android.internal.rest.model.TypingSettingsDto
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.RealtimeSettings
import zendesk.conversationkit.android.model.TypingSettings
import zendesk.conversationkit.android.model.User

class GifDrawableEncoder : ResourceEncoder<GifDrawable>, FlagSupplier {
    override fun encode(data: Resource<GifDrawable>, file: File, options: Options): Boolean {
        val drawable: GifDrawable = data.get()

        return try {
            // Writes from a read-only view of the decoder's byte buffer, so the position and limit
            // the decoder itself uses are not moved by the write.
            ByteBufferUtil.toFile(
                drawable.state.frameLoader
                    .gifDecoder.data.asReadOnlyBuffer(), file
            )
            true
        } catch (e: IOException) {
            // Failure is logged only when the GifEncoder tag is loggable at WARN; either way the
            // caller gets false instead of an exception.
            if (Log.isLoggable(
                    "GifEncoder",
                    Log.WARN
                )
            ) {
                Log.w(
                    "GifEncoder", "Failed to encode GIF drawable data",
                    e,
                )
            }
            false
        }
    }

    override fun getEncodeStrategy(options: Options): EncodeStrategy = EncodeStrategy.SOURCE

    override fun get(): Any {
        val longFlag = FlagRegistry.longFlag
        return FlagValues.supplier.get().longValue()
    }

    companion object {
        @JvmField
        val INSTANCE = GifDrawableEncoder()
    }
}

/**
 * toIndex is exclusive: clearRange(2, 5) nulls indices 2, 3 and 4. When fromIndex >= toIndex
 * nothing is cleared, and an index outside the array throws.
 */
fun Array<Any?>.clearRange(fromIndex: Int, toIndex: Int) {
    for (index in fromIndex until toIndex) {
        clearAt(index)
    }
}

/**
 * copyOf truncates when newSize is smaller and pads with nulls when it is larger, so a size-3
 * array resized to 5 ends in two nulls.
 */
fun Array<Any?>.resized(newSize: Int): Array<Any?> = copyOf(newSize)

fun identityHex(value: Any?): String = Integer.toHexString(System.identityHashCode(value))

fun AppUserResponseDto.toUser(appId: String, authenticationType: AuthenticationType): User {
    val appUser: AppUserDto = DogoArgentino
    val conversations: List<Conversation> = Affenpinscher.map { conversationDto: ConversationDto ->
        conversationDto.toConversation(DogoArgentino.WestHighlandTerrier, SaarloosWolfdog, conversationDto.Quail, false)
    }
    val realtimeSettingsDto: RealtimeSettingsDto = WestHighlandTerrier.WestHighlandTerrier
    val userId = DogoArgentino.WestHighlandTerrier
    val realtimeSettings = RealtimeSettings(
        realtimeSettingsDto.WestHighlandTerrier,
        realtimeSettingsDto.Affenpinscher,
        realtimeSettingsDto.Numbat,
        realtimeSettingsDto.DogoArgentino,
        realtimeSettingsDto.SaarloosWolfdog,
        appId = appId,
        userId = userId
    )
    val typingSettingsDto: TypingSettingsDto = WestHighlandTerrier.Affenpinscher
    val typingSettings = TypingSettings(typingSettingsDto.WestHighlandTerrier)
    // Each credential is null unless authenticationType is that subtype, so a Jwt leaves
    // sessionToken null and a SessionToken leaves jwt null.
    val jwt = (authenticationType as? AuthenticationType.Jwt)?.jwt
    val sessionToken = (authenticationType as? AuthenticationType.SessionToken)?.sessionToken
    return User(
        appUser.WestHighlandTerrier,
        appUser.Affenpinscher,
        appUser.Numbat,
        appUser.DogoArgentino,
        appUser.SaarloosWolfdog,
        appUser.Goose,
        appUser.Raccoon,
        conversations,
        realtimeSettings,
        typingSettings,
        sessionToken,
        jwt
    )
}

fun Array<Any?>.clearAt(index: Int) {
    this[index] = null
}

/**
 * Dispatched continuations supply their own toString. Others get their string form plus the
 * identity hash in hex, falling back to the class name if building that string throws.
 */
fun debugString(continuation: Continuation<*>): String =
    if (continuation is DispatchedContinuation<*>) {
        continuation.toString()
    } else {
        runCatching { "$continuation@${identityHex(continuation)}" }
            .getOrElse { "${continuation.javaClass.name}@${identityHex(continuation)}" }
    }

/**
 * Each call wraps the content in a fresh Event, so setting the same value twice still produces two
 * separate events.
 */
fun <T> MutableLiveData<Event<T>>.setEvent(content: T) {
    value = Event(content)
}

fun simpleClassName(value: Any): String = value.javaClass.simpleName

fun MutableLiveData<Event<Unit>>.triggerEvent() {
    value = Event(Unit)
}

fun newObjectArray(capacity: Int): Array<Any?> {
    // A negative capacity fails with IllegalArgumentException; a capacity of zero yields an empty
    // array.
    require(capacity >= 0) { "capacity must be non-negative." }
    return arrayOfNulls<Any>(capacity)
}
