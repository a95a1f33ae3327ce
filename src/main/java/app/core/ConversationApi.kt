/*
 * Declares the Retrofit endpoints for conversation messaging, on top of those inherited from
 * AppUserApi. Each call is a suspend function, so callers run it from a coroutine, and Retrofit
 * builds the HTTP request from its path, query, header and body annotations. Every call except
 * getConfig and createAppUser sends an Authorization header, and every call except uploadFile
 * declares a JSON content type.
 */
package app.core

import app.core.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import zendesk.conversationkit.android.internal.rest.model.ActivityDataRequestDto
import zendesk.conversationkit.android.internal.rest.model.AppUserRequestDto
import zendesk.conversationkit.android.internal.rest.model.AppUserResponseDto
import zendesk.conversationkit.android.internal.rest.model.AuthorDto
import zendesk.conversationkit.android.internal.rest.model.ConfigResponseDto
import zendesk.conversationkit.android.internal.rest.model.ConversationResponseDto
import zendesk.conversationkit.android.internal.rest.model.CreateConversationRequestDto
import zendesk.conversationkit.android.internal.rest.model.MessageListResponseDto
import zendesk.conversationkit.android.internal.rest.model.MetadataDto
import zendesk.conversationkit.android.internal.rest.model.SendMessageRequestDto
import zendesk.conversationkit.android.internal.rest.model.SendMessageResponseDto
import zendesk.conversationkit.android.internal.rest.model.UpdateAppUserLocaleDto
import zendesk.conversationkit.android.internal.rest.model.UpdatePushTokenDto
import zendesk.conversationkit.android.internal.rest.model.UploadFileResponseDto

interface ConversationApi : AppUserApi {
    /**
     * Posts an activity for one conversation; the function returns Unit, so no response body is
     * read.
     */
    @Headers("Content-Type:application/json")
    @POST("v2/apps/{appId}/conversations/{conversationId}/activity")
    suspend fun postActivity(
        @Header("Authorization") token: String,
        @Path("appId") appId: String,
        @Path("conversationId") conversationId: String,
        @Body request: ActivityDataRequestDto
    )

    /**
     * Fetches one conversation by its id within the given app.
     */
    @Headers("Content-Type:application/json")
    @GET("v2/apps/{appId}/conversations/{conversationId}")
    suspend fun getConversation(
        @Header("Authorization") token: String,
        @Path("appId") appId: String,
        @Path("conversationId") conversationId: String
    ): ConversationResponseDto

    /**
     * Sends one message to a conversation and returns the server's response body.
     */
    @Headers("Content-Type:application/json")
    @POST("v2/apps/{appId}/conversations/{conversationId}/messages")
    suspend fun sendMessage(
        @Header("Authorization") token: String,
        @Path("appId") appId: String,
        @Path("conversationId") conversationId: String,
        @Body request: SendMessageRequestDto
    ): SendMessageResponseDto

    /**
     * Sent as multipart instead of JSON, so no JSON content type is declared; the author and
     * metadata objects go as parts named author and message, and the file as a third part.
     */
    @Multipart
    @POST("v2/apps/{appId}/conversations/{conversationId}/files")
    suspend fun uploadFile(
        @Header("Authorization") token: String,
        @Path("appId") appId: String,
        @Path("conversationId") conversationId: String,
        @Part("author") authorDto: AuthorDto,
        @Part("message") metadatoDto: MetadataDto,
        @Part filePart: MultipartBody.Part
    ): UploadFileResponseDto

    /**
     * The only call keyed by integration id instead of app id, and it takes no token at all.
     */
    @Headers("Content-Type:application/json")
    @GET("sdk/v2/integrations/{integrationId}/config")
    suspend fun getConfig(
        @Path(value = "integrationId") integrationId: String
    ): ConfigResponseDto

    /**
     * Fetches messages for one conversation; the page is chosen by the before query value, passed
     * as a Double.
     */
    @Headers("Content-Type:application/json")
    @GET("v2/apps/{appId}/conversations/{conversationId}/messages")
    suspend fun getMessages(
        @Header("Authorization") token: String,
        @Path("appId") appId: String,
        @Path("conversationId") conversationId: String,
        @Query("before") before: Double
    ): MessageListResponseDto

    /**
     * Replaces the push token of one client of one app user, so the path needs all three ids.
     */
    @Headers("Content-Type:application/json")
    @PUT("v2/apps/{appId}/appusers/{appUserId}/clients/{clientId}")
    suspend fun updatePushToken(
        @Header("Authorization") token: String,
        @Path("appId") appId: String,
        @Path("appUserId") appUserId: String,
        @Path("clientId") clientId: String,
        @Body request: UpdatePushTokenDto
    )

    /**
     * Updates an app user's locale with a PUT on the app user resource itself.
     */
    @Headers("Content-Type:application/json")
    @PUT("v2/apps/{appId}/appusers/{appUserId}")
    suspend fun updateAppUserLocale(
        @Header("Authorization") token: String,
        @Path("appId") appId: String,
        @Path("appUserId") appUserId: String,
        @Body request: UpdateAppUserLocaleDto
    )

    /**
     * Creates an app user, identified by the client id header instead of an Authorization token.
     */
    @Headers("Content-Type:application/json")
    @POST("v2/apps/{appId}/appusers")
    suspend fun createAppUser(
        @Path("appId") appId: String,
        @Header("x-smooch-clientid") clientId: String,
        @Body request: AppUserRequestDto
    ): AppUserResponseDto

    /**
     * Creates a conversation under an existing app user and returns it in the same shape as
     * getConversation.
     */
    @Headers("Content-Type:application/json")
    @POST("v2/apps/{appId}/appusers/{appUserId}/conversations")
    suspend fun createConversation(
        @Header("Authorization") token: String,
        @Path("appId") appId: String,
        @Path("appUserId") appUserId: String,
        @Body request: CreateConversationRequestDto
    ): ConversationResponseDto

    /**
     * Reads an app user back in the same response shape that createAppUser returns.
     */
    @Headers("Content-Type:application/json")
    @GET("v2/apps/{appId}/appusers/{appUserId}")
    suspend fun getAppUser(
        @Header("Authorization") token: String,
        @Path("appId") appId: String,
        @Path("appUserId") appUserId: String
    ): AppUserResponseDto
}
