/*
 * Builds the client registration payload for the conversation SDK's REST model by combining app
 * identity values given at construction with device details read from a ClientEnvironment on each
 * call.
 */
package app.core

import zendesk.conversationkit.android.internal.rest.model.ClientDto
import zendesk.conversationkit.android.internal.rest.model.ClientInfoDto

class ClientDtoFactory(
    private val appId: String,
    private val appVersion: String,
    private val environment: ClientEnvironment,
    private val buildNumber: String
) {

    fun createClientDto(integrationId: String, clientId: String, pushToken: String?): ClientDto {
        val clientInfoDto = ClientInfoDto(
            type = environment.deviceType,
            osName = environment.osName,
            appId = appId,
            appVersion = appVersion,
            device = environment.manufacturer + " " + environment.model,
            osVersion = environment.osVersion,
            language = environment.language,
            timeZone = environment.timeZone,
            screenSize = environment.screenSize,
            buildNumber = buildNumber
        )
        return ClientDto(
            id = clientId,
            platform = "android",
            integrationId = integrationId,
            pushToken = pushToken,
            clientInfoDto = clientInfoDto,
            sdkVersion = environment.sdkVersion
        )
    }

}
