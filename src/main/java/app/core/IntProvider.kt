package app.core

import java.io.Serializable

/**
 * Supplies an Int on demand. DEFAULT reads FALLBACK at call time.
 */
abstract class IntProvider {
    companion object {
        /**
         * Default provider, which delegates to [FALLBACK] when asked for a value.
         */
        @JvmField
        val DEFAULT = Default()

        /**
         * Provider the default one delegates to.
         */
        @JvmField
        val FALLBACK = PlatformDefaults.defaultProvider()
    }

    abstract fun value(): Int

    class Default : IntProvider(), Serializable {
        override fun value(): Int {
            // FALLBACK is read here rather than at construction, so it is set even though DEFAULT
            // is created first.
            return FALLBACK.value()
        }

        // Serialized as a proxy that resolves back to DEFAULT
        private fun writeReplace(): Any {
            // Deserialization resolves back to DEFAULT, so only one Default instance exists.
            return Serialized
        }

        object Serialized : Serializable {
            private fun readResolve(): Any {
                return DEFAULT
            }
        }
    }
}
