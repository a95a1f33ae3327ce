package app.core

import java.lang.reflect.Method
import java.util.concurrent.ScheduledThreadPoolExecutor

/**
 * ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy looked up once; null where it is missing.
 */
object ThreadPoolReflection {
    val setRemoveOnCancelPolicy: Method? = try {
        ScheduledThreadPoolExecutor::class.java.getMethod("setRemoveOnCancelPolicy", Boolean::class.javaPrimitiveType)
    } catch (t: Throwable) {
        null
    }
}
