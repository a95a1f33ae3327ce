package o

/**
 * This is a single-method interface; implementers supply an s00 through Anteater.
 */
interface z00 {
    fun Anteater(): s00
}
