package app.core

/** Turns a value into another under the given options ([NoCookies] passes it through). */
interface ValueTransformer {
    fun transform(value: TransformedValue, options: TransformOptions): TransformedValue
}

