package app.core
import okhttp3.Headers as Headers2

import java.util.concurrent.TimeUnit

/**
 * The constructor is private, so instances come only from parse and the two constants.
 */
class CacheControl private constructor(
    val noCache: Boolean,
    val noStore: Boolean,
    val maxAgeSeconds: Int,
    val sMaxAgeSeconds: Int,
    val isPrivate: Boolean,
    val isPublic: Boolean,
    val mustRevalidate: Boolean,
    val maxStaleSeconds: Int,
    val minFreshSeconds: Int,
    val onlyIfCached: Boolean,
    val noTransform: Boolean,
    val immutable: Boolean,
    headerValue: String?
) {

    /**
     * Raw header text kept by parse, or the text toString last built; null means toString must
     * build it.
     */
    private var headerValue: String? = headerValue

    /**
     * Directives come out in a fixed order whatever their order in the header, each followed by ",
     * ". For example, noCache with maxAgeSeconds 60 builds "no-cache, max-age=60, " and is trimmed
     * to "no-cache, max-age=60".
     */
    override fun toString(): String {
        var result = headerValue
        if (result == null) {
            val builder = StringBuilder()
            if (noCache) {
                builder.append("no-cache, ")
            }
            if (noStore) {
                builder.append("no-store, ")
            }
            if (maxAgeSeconds != -1) {
                builder.append("max-age=").append(maxAgeSeconds).append(", ")
            }
            if (sMaxAgeSeconds != -1) {
                builder.append("s-maxage=").append(sMaxAgeSeconds).append(", ")
            }
            if (isPrivate) {
                builder.append("private, ")
            }
            if (isPublic) {
                builder.append("public, ")
            }
            if (mustRevalidate) {
                builder.append("must-revalidate, ")
            }
            if (maxStaleSeconds != -1) {
                builder.append("max-stale=").append(maxStaleSeconds).append(", ")
            }
            if (minFreshSeconds != -1) {
                builder.append("min-fresh=").append(minFreshSeconds).append(", ")
            }
            if (onlyIfCached) {
                builder.append("only-if-cached, ")
            }
            if (noTransform) {
                builder.append("no-transform, ")
            }
            if (immutable) {
                builder.append("immutable, ")
            }
            // With no directive set the result is the empty string, and since nothing is stored it
            // is rebuilt on every call.
            if (builder.isEmpty()) {
                return ""
            }

            // Drops the trailing ", " left by the last directive.
            builder.delete(builder.length - 2, builder.length)
            result = builder.toString()
            this.headerValue = result
        }
        return result
    }

    companion object {

        @JvmField
        val NO_CACHE =
            CacheControl(
                true,
                false,
                -1,
                -1,
                false,
                false,
                false,
                -1,
                -1,
                false,
                false,
                false,
                null
            )

        /**
         * Sets only-if-cached with max-stale at Int.MAX_VALUE seconds; the let clamps the Long to
         * Int range before narrowing. toString gives "max-stale=2147483647, only-if-cached".
         */
        @JvmField
        val ONLY_IF_CACHED =
            CacheControl(
                false,
                false,
                -1,
                -1,
                false,
                false,
                false,
                TimeUnit.SECONDS.toSeconds(Int.MAX_VALUE.toLong())
                    .let { if (it > Int.MAX_VALUE) Int.MAX_VALUE else it.toInt() },
                -1,
                true,
                false,
                false,
                null
            )

        fun parse(headers: Headers2): CacheControl {
            var canUseHeaderValue = true
            var headerValue: String? = null

            var noCache = false
            var noStore = false
            var maxAgeSeconds = -1
            var sMaxAgeSeconds = -1
            var isPrivate = false
            var isPublic = false
            var mustRevalidate = false
            var maxStaleSeconds = -1
            var minFreshSeconds = -1
            var onlyIfCached = false
            var noTransform = false
            var immutable = false

            var i = 0
            val size: Int = headers.size
            while (i < size) {
                val name: String = headers.name(i)
                val value: String = headers.value(i)

                // Only the first Cache-Control value is kept as raw text, but that value and every
                // later one are still parsed.
                if (name.equals("Cache-Control", ignoreCase = true)) {
                    if (headerValue != null) {
                        canUseHeaderValue = false
                    } else {
                        headerValue = value
                    }
                } else if (name.equals("Pragma", ignoreCase = true)) {
                    canUseHeaderValue = false
                } else {
                    i++
                    continue
                }

                // Each pass reads a directive up to '=', ',' or ';', then an optional parameter.
                // With "max-age=60, private", the first pass yields max-age and "60" and stops on
                // the comma. The next pass reads an empty directive there and steps over it, and
                // the last pass yields private.
                var pos = 0
                while (pos < value.length) {
                    val tokenStart = pos
                    pos = delimiterIndex(value, "=,;", pos)
                    val directive = value.substring(tokenStart, pos).trim()
                    var parameter: String?

                    if (pos == value.length || value[pos] == ',' || value[pos] == ';') {
                        ++pos
                        parameter = null
                    } else {
                        // Equals sign. Skip whitespace and any quotation marks.
                        ++pos
                        while (pos < value.length && (value[pos] == ' ' || value[pos] == '\t')) {
                            pos++
                        }
                        if (pos < value.length && value[pos] == '\"') {
                            // Quoted string.
                            val parameterStart = ++pos
                            // A missing closing quote takes the rest of the value as the
                            // parameter; the ++pos below then moves past the end and ends the
                            // loop.
                            pos = value.indexOf('\"', parameterStart).let { if (it == -1) value.length else it }
                            parameter = value.substring(parameterStart, pos)
                            ++pos
                        } else {
                            // Unquoted string.
                            val parameterStart = pos
                            // Unlike the quoted case, pos stays on the delimiter, so the next pass
                            // starts with an empty directive that matches nothing.
                            pos = delimiterIndex(value, ",;", parameterStart)
                            parameter = value.substring(parameterStart, pos).trim()
                        }
                    }

                    // Unknown directives are dropped; a directive without '=' leaves parameter
                    // null for the seconds parsing below.
                    if ("no-cache".equals(directive, ignoreCase = true)) {
                        noCache = true
                    } else if ("no-store".equals(directive, ignoreCase = true)) {
                        noStore = true
                    } else if ("max-age".equals(directive, ignoreCase = true)) {
                        maxAgeSeconds = Utils.parseSeconds(parameter, -1)
                    } else if ("s-maxage".equals(directive, ignoreCase = true)) {
                        sMaxAgeSeconds = Utils.parseSeconds(parameter, -1)
                    } else if ("private".equals(directive, ignoreCase = true)) {
                        isPrivate = true
                    } else if ("public".equals(directive, ignoreCase = true)) {
                        isPublic = true
                    } else if ("must-revalidate".equals(directive, ignoreCase = true)) {
                        mustRevalidate = true
                    } else if ("max-stale".equals(directive, ignoreCase = true)) {
                        // max-stale falls back to Int.MAX_VALUE rather than the -1 the other
                        // counts use.
                        maxStaleSeconds = Utils.parseSeconds(parameter, Int.MAX_VALUE)
                    } else if ("min-fresh".equals(directive, ignoreCase = true)) {
                        minFreshSeconds = Utils.parseSeconds(parameter, -1)
                    } else if ("only-if-cached".equals(directive, ignoreCase = true)) {
                        onlyIfCached = true
                    } else if ("no-transform".equals(directive, ignoreCase = true)) {
                        noTransform = true
                    } else if ("immutable".equals(directive, ignoreCase = true)) {
                        immutable = true
                    }
                }

                i++
            }

            // Discards the raw text so toString rebuilds it from the parsed fields.
            if (!canUseHeaderValue) headerValue = null
            return CacheControl(
                noCache,
                noStore,
                maxAgeSeconds,
                sMaxAgeSeconds,
                isPrivate,
                isPublic,
                mustRevalidate,
                maxStaleSeconds,
                minFreshSeconds,
                onlyIfCached,
                noTransform,
                immutable,
                headerValue
            )
        }

        /**
         * Returns the first index at or after startIndex whose character is in delimiters, or
         * input.length if there is none; for "a=b" with "=,;" from 0 it returns 1.
         */
        private fun delimiterIndex(
            input: String,
            delimiters: String,
            startIndex: Int
        ): Int {
            (startIndex until input.length).forEach { i ->
                if (delimiters.indexOf(input[i]) != -1) return i
            }
            return input.length
        }

    }

}
