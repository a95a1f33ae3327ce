/*
 * Combines fixed-answer implementations of several callback interfaces with static reflection
 * helpers that load classes, find public methods and invoke them, returning null instead of
 * throwing. Each static helper first asks ErrorTracker whether this class is disabled and returns
 * null at once if it is. Expected lookup failures return null quietly, while any other throwable
 * is passed to ErrorTracker.handleThrowable.
 */
package app.core

import androidx.lifecycle.Observer
import app.core.ConstantKey as Flag
import app.core.FlagRegistry as FlagSource
import app.core.UpdateFlowBreaker as CandidateFilter
import com.google.android.play.core.appupdate.AppUpdateInfo as Candidate
import java.lang.reflect.Method

class ReflectionHelper: CandidateFilter, Observer<SingleUseValue<*>>,
    FlagSupplier {
    override fun reset() {
    }

    /**
     * Every update candidate passes this filter.
     */
    override fun accept(candidate: Candidate): Boolean {
        return true
    }

    override fun onChanged(newValue: SingleUseValue<*>) {
    }

    override fun get(): Any? {
        val flag: Flag<Long> = LongFlags.flag
        // The value is read from the shared FlagRegistry supplier.
        return FlagSource.instance.supplier.get().value()
    }

    override fun isEnabled(): Boolean {
        return true
    }

    companion object {
        @JvmField
        val instance = ReflectionHelper()
        @JvmField
        val secondInstance = ReflectionHelper()

        /** [instance] under the name the update screens hand it to their state machine by. */
        @JvmField
        val INSTANCE = instance

        
        @JvmStatic
        fun loadClass(name: String): Class<*>? {
            if (ErrorTracker.isDisabled(ReflectionHelper::class.java)) {
                return null
            }
            try {
                // A missing class is an expected outcome and returns null unreported; other
                // failures, such as an error from the class's static initializer, are reported.
                return Class.forName(name)
            } catch (exception: ClassNotFoundException) {
                return null
            } catch (throwable: Throwable) {
                ErrorTracker.handleThrowable(throwable, ReflectionHelper::class.java)
                return null
            }
        }

        @JvmStatic
        fun findMethod(type: Class<*>?, name: String, vararg parameterTypes: Class<*>): Method? {
            if (ErrorTracker.isDisabled(ReflectionHelper::class.java)) {
                return null
            }
            try {
                try {
                    // getMethod finds only public methods, inherited ones included; a null type
                    // throws NullPointerException here, which the outer catch reports.
                    return type!!.getMethod(name, *parameterTypes)
                } catch (nsmException: NoSuchMethodException) {
                    return null
                }
            } catch (throwable: Throwable) {
                ErrorTracker.handleThrowable(throwable, ReflectionHelper::class.java)
                return null
            }
        }

        
        @JvmStatic
        fun invokeMethod(objectType: Class<*>, method: Method?, obj: Any?, vararg args: Any?): Any? {
            if (ErrorTracker.isDisabled(ReflectionHelper::class.java)) {
                return null
            }

            try {
                // A non-null receiver is cast to objectType first, so a receiver of the wrong type
                // throws ClassCastException, which the outer catch reports; a null receiver passes
                // through for static methods.
                val obj2: Any? = if (obj != null) { objectType.cast(obj) } else obj
                try {
                    // Exceptions thrown by the invoked method arrive wrapped in
                    // InvocationTargetException, a ReflectiveOperationException, so they return
                    // null unreported, as IllegalAccessException does.
                    val result = method!!.invoke(obj2, *args)
                    return result
                } catch (exception: ReflectiveOperationException) {
                    val failure: ReflectiveOperationException = exception

                    return null
                }
            } catch (throwable: Throwable) {
                ErrorTracker.handleThrowable(throwable, ReflectionHelper::class.java)
                return null
            }
        }
    }
}
