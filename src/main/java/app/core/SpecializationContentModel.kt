package app.core

/**
 * Content model holding a list of specializations.
 * @param specializations - list of specializations
 */
data class SpecializationContentModel(
    var specializations: List<String>? = null
)
