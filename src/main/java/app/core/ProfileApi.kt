/*
 * Declares the Retrofit endpoints that read the customer profile in JSON:API form and replace it
 * with a PUT.
 */
package app.core

import com.github.jasminb.jsonapi.JSONAPIDocument
import retrofit2.Response
import retrofit2.http.PUT
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Query
import ru.cynetro.tons.data.model.Profile
import ru.cynetro.tons.data.model.jsonapi.ProfileV3
import ru.cynetro.tons.data.request.UpdateExistingProfileRequest

interface ProfileApi {

  /**
   * A null fieldSet drops the fields[profile] parameter, since Retrofit skips null query values.
   */
  @GET("api/v3/customer/profile")
  suspend fun getProfileV3(@Query("fields[profile]") fieldSet: String?): Response<JSONAPIDocument<ProfileV3>>

  @PUT("api/v1/customer/profile")
  suspend fun updateProfile(
      @Body request: UpdateExistingProfileRequest
  ): Response<Profile>
}
