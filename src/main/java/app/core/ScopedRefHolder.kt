package app.core

/**
 * Реализация [BaseRefHolder], хранящая [TokenHolder].
 */
class ScopedRefHolder(
    val tokenHolder: TokenHolder
) : BaseRefHolder()
