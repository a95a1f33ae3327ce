package ru.cynetro.tons.data.request

import app.core.ns3

/**
 * The four flags must always be given, while comment may be null.
 */
data class CreateIncorrectProductRequest(
    @ns3("incorrect_image_flag") val incorrectImageFlag: Boolean,
    @ns3("incorrect_details_flag") val incorrectDetailsFlag: Boolean,
    @ns3("incorrect_price_flag") val incorrectPriceFlag: Boolean,
    @ns3("anything_else_flag") val anythingElseFlag: Boolean,
    @ns3("comment") val comment: String?
)
