/*
 * Holds a credit balance summary read from JSON by its serialized field names, along with the
 * individual credit entries. It also maps an entry's raw type string to a display color and a
 * string resource id. Both mappings compare that string against the Type enum's wire values, so
 * callers pass Credit.type directly.
 */
package ru.cynetro.tons.data.model

import com.google.gson.annotations.SerializedName
import com.tons.consumer.R
import ru.cynetro.tons.data.response.ListResponse

data class CreditSummary(
    @SerializedName("regular_credits_amount")
    val regularCreditsAmount: String? = "0.0",

    @SerializedName("admin_credits_amount")
    val adminCreditsAmount: String? = "0.0",

    @SerializedName("total_credits_amount")
    val totalCreditsAmount: String? = "0.0",

    @SerializedName("credit")
    val credits: ListResponse<Credit>? = null
) {
    /**
     * Amounts and grant dates stay as raw strings from JSON, and nothing here parses them into
     * numbers or dates.
     */
    data class Credit(
        @SerializedName("type")
        val type: String? = "",

        @SerializedName("amount")
        val amount: String? = "",

        @SerializedName("order_readable_id")
        val orderReadableId: String? = "",

        @SerializedName("granted_at")
        val grantedDate: String? = ""
    ) {
        enum class CreditColor {
            BLUE,
            GREEN,
            RED,
            BLACK
        }

        /**
         * Each constant carries the exact wire value, and matching is case-sensitive, so an
         * unlisted or differently cased value falls through to the else branch.
         */
        enum class Type(val type: String) {
            GROCER_REGULAR_WITHDRAWN("grocer_regular_withdrawn"),
            GROCER_ADMIN_WITHDRAWN("grocer_admin_withdrawn"),
            REGULAR_WITHDRAWN("regular_withdrawn"),
            ADMIN_WITHDRAWN("admin_withdrawn"),
            REGULAR_REFUNDED("regular_refunded"),
            ADMIN_REFUNDED("admin_refunded"),
            ADMIN_REMOVED("admin_removed"),
            ADMIN_CREDITED("admin_credited");

            companion object {
                /**
                 * Withdrawals and removals map to RED, regular refunds to GREEN, and admin refunds
                 * and credits to BLUE, while null or unknown types get BLACK; for example,
                 * "admin_refunded" gives BLUE.
                 */
                fun creditColor(type: String?) = when (type) {
                    GROCER_REGULAR_WITHDRAWN.type, GROCER_ADMIN_WITHDRAWN.type -> CreditColor.RED
                    REGULAR_WITHDRAWN.type, ADMIN_WITHDRAWN.type -> CreditColor.RED
                    REGULAR_REFUNDED.type -> CreditColor.GREEN
                    ADMIN_REFUNDED.type -> CreditColor.BLUE
                    ADMIN_REMOVED.type -> CreditColor.RED
                    ADMIN_CREDITED.type -> CreditColor.BLUE
                    else -> CreditColor.BLACK
                }

                /**
                 * Returns a string resource id, or 0 for null or unknown types, so callers must
                 * check for 0 before resolving it.
                 */
                fun humanizeType(type: String?) = when (type) {
                    GROCER_REGULAR_WITHDRAWN.type, GROCER_ADMIN_WITHDRAWN.type -> R.string.credit_history_credits_used_by_grocer
                    REGULAR_WITHDRAWN.type, ADMIN_WITHDRAWN.type -> R.string.credit_history_credits_used_by_customer
                    REGULAR_REFUNDED.type -> R.string.credit_history_credits_refunded_by_grocer
                    ADMIN_REFUNDED.type -> R.string.credit_history_credits_refunded_by_admin
                    ADMIN_REMOVED.type -> R.string.credit_history_credits_expired
                    ADMIN_CREDITED.type -> R.string.credit_history_credits_assigned
                    else -> 0
                }
            }
        }
    }
}
