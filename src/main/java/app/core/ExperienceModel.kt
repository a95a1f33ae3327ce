package app.core

/**
 * All fields have defaults, so an empty instance has null texts and zero problems.
 */
data class ExperienceModel(
    val comment: String? = null,
    val compensation: String? = null,
    val problemsCount: Long = 0
) : ValueProvider {
    /** Shown as the experience row (view type 2) with itself as the value. */
    override fun viewType(): Int = 2

    override fun value(): Any = this
}
