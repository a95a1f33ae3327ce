package app.core

/**
 * All fields have defaults, so an empty instance has null texts and zero problems.
 */
data class ExperienceModel(
    val comment: String? = null,
    val compensation: String? = null,
    val problemsCount: Long = 0
)
