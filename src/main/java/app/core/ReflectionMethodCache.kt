/*
 * Runs a fixed chain of four reflected methods. factoryMethod, invoked with a null receiver, gives
 * an instance. createMethod on that instance takes arg, setArgsMethod on its result takes
 * container, and resultMethod on that result gives the final value. A null at any step ends the
 * chain with null, and any Throwable is handed to ErrorTracker and turned into null. Each entry
 * point first asks ErrorTracker whether this object or class is disabled and returns null if so.
 */
package app.core

import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean

class ReflectionMethodCache(
    private val factoryClass: Class<*>,
    private val targetClass: Class<*>,
    private val factoryMethod: Method,
    private val createMethod: Method,
    private val setArgsMethod: Method,
    private val resultMethod: Method
) {
    fun invokeChain(arg: String, container: List<String>): Any? {
        if (ErrorTracker.isDisabled(this)) return null
        return try {
            val factoryInstance = ReflectionHelper.invokeMethod(factoryClass, factoryMethod, null)
            if (factoryInstance != null) {
                val createResult = ReflectionHelper.invokeMethod(targetClass, createMethod, factoryInstance, arg)
                if (createResult != null) {
                    val argsResult = ReflectionHelper.invokeMethod(targetClass, setArgsMethod, createResult, container)
                    if (argsResult != null) {
                        ReflectionHelper.invokeMethod(targetClass, resultMethod, argsResult)
                    } else null
                } else null
            } else null
        } catch (error: Throwable) {
            ErrorTracker.handleThrowable(error, this)
            null
        }
    }

    companion object {
        /**
         * This flag is shared across instances. It is exposed through initializedFlag, which
         * returns null while the class is disabled.
         */
        private val initialized = AtomicBoolean(false)
        val placeholder: ReflectionMethodCache? = null
        /**
         * The getter returns the stored instance unless the class is disabled; the setter stores
         * any value without checks.
         */
        var instance: ReflectionMethodCache? = null
            get() {
                if (ErrorTracker.isDisabled(ReflectionMethodCache::class.java)) return null
                return try {
                    field
                } catch (error: Throwable) {
                    ErrorTracker.handleThrowable(error, ReflectionMethodCache::class.java)
                    null
                }
            }

        val initializedFlag: AtomicBoolean?
            get() {
                if (ErrorTracker.isDisabled(ReflectionMethodCache::class.java)) return null
                return try {
                    initialized
                } catch (error: Throwable) {
                    ErrorTracker.handleThrowable(error, ReflectionMethodCache::class.java)
                    null
                }
            }
    }
}
