/*
 * Serializable value pairing an optional access token with an application id. A token that
 * StringUtils.isNullOrEmpty flags is stored as null, so equality and hashing treat empty and
 * missing tokens alike. Serialization writes a SerializedForm proxy, whose readResolve rebuilds
 * the pair through the constructor and so applies the same normalization.
 */
package app.core

import java.io.Serializable

/**
 * Pair of an access token and an application id.
 */
class TokenAppIdPair internal constructor(accessToken: String?, applicationId: String) : Serializable {
    @JvmField
    val accessToken: String?
    @JvmField
    val applicationId: String
    private fun writeReplace(): Any {
        return SerializedForm(accessToken, applicationId)
    }

    class SerializedForm(@JvmField val accessToken: String?, @JvmField val appId: String) :
        Serializable {
        private fun readResolve(): Any {
            return TokenAppIdPair(accessToken, appId)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is TokenAppIdPair) {
            return false
        }
        return (StringUtils.areEqual(other.accessToken, accessToken)
                && StringUtils.areEqual(other.applicationId, applicationId))
    }

    override fun hashCode(): Int {
        // A null token contributes zero, so the hash is then just the application id's hash.
        return (if (accessToken == null) 0 else accessToken.hashCode()) xor applicationId.hashCode()
    }

    init {
        this.accessToken =
            if (StringUtils.isNullOrEmpty(accessToken)) {
                null
            } else {
                accessToken
            }
        this.applicationId = applicationId
    }
}
