/*
 * Maps a JSON:API "profile" resource onto nullable Kotlin fields, each bound to a JSON name kept
 * in the companion object, and converts it into the older Profile model through toProfileV1. The
 * same name constants also build allProfileFields, so each JSON name is defined once for both
 * parsing and the joined field list. Every property defaults to null, so an absent attribute stays
 * null.
 */
package ru.cynetro.tons.data.model.jsonapi

import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Type
import com.fasterxml.jackson.annotation.JsonProperty
import ru.cynetro.tons.data.model.Profile

@Type("profile")
data class ProfileV3(
    @Id @JsonProperty(ID) val id: String? = null,

    @JsonProperty(EMAIL) val email: String? = null,
    @JsonProperty(BLOCKED) val blocked: Boolean? = null,
    @JsonProperty(FIRST_NAME) val firstName: String? = null,
    @JsonProperty(LAST_NAME) val lastName: String? = null,
    @JsonProperty(LANGUAGE) val language: String? = null,
    @JsonProperty(IBAN) val iban: String? = null,
    @JsonProperty(HASH) val intercomHashIdentifier: String? = null,
    @JsonProperty(ZENDESK_JWT) val zendeskJwt: String? = null,
    @JsonProperty(PHONE) val phone: String? = null,
    @JsonProperty(USER_ID) val userId: String? = null,
    @JsonProperty(CUSTOMER_ID) val customerId: Long? = null
) {

    fun toProfileV1(): Profile {

        // Arguments are positional, so their order must match Profile's constructor. A missing
        // customerId becomes 0, and the second argument is always null. The string id is parsed to
        // Long, so "42" gives 42, while a null or non-numeric id such as "abc" gives null.
        return Profile(
            customerId ?: 0L,
            null,
            email,
            blocked,
            this.id?.toLongOrNull(),
            firstName,
            lastName,
            language,
            iban,
            intercomHashIdentifier,
            zendeskJwt,
            phone,
            userId
        )
    }

    companion object {
        private const val ID = "id"
        private const val EMAIL = "email"
        private const val BLOCKED = "blocked"
        private const val FIRST_NAME = "first_name"
        private const val LAST_NAME = "last_name"
        private const val LANGUAGE = "language"
        private const val IBAN = "iban"
        /**
         * This JSON name fills intercomHashIdentifier, whose Kotlin name differs from it.
         */
        private const val HASH = "android_hmac_hash"
        private const val ZENDESK_JWT = "zendesk_messenger_jwt"
        private const val PHONE = "phone"
        private const val USER_ID = "user_id"
        private const val CUSTOMER_ID = "customer_id"

        /**
         * All twelve constants, joined in this order rather than declaration order:
         * "id,first_name,last_name,email,language,iban,android_hmac_hash,phone,blocked,user_id,customer_id,zendesk_messenger_jwt".
         */
        val allProfileFields = listOf(
            ID,
            FIRST_NAME,
            LAST_NAME,
            EMAIL,
            LANGUAGE,
            IBAN,
            HASH,
            PHONE,
            BLOCKED,
            USER_ID,
            CUSTOMER_ID,
            ZENDESK_JWT
        ).joinToString(",")
    }
}
