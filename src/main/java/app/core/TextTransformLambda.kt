/*
 * Returns the part of the held text within the given inclusive index range.
 */
package app.core

class TextTransformLambda(private val text: CharSequence) : Function1<IntRange, String> {
        override operator fun invoke(r: IntRange): String = text.substring(r)
    }
