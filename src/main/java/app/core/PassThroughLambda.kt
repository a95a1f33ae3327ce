/*
 * Identity function on FormState3 that holds no state, so the single shared INSTANCE can be
 * reused.
 */
package app.core

import kotlin.jvm.internal.Lambda

class PassThroughLambda : Lambda<FormState3>(1), Function1<FormState3, FormState3> {
    override fun invoke(it: FormState3): FormState3 = it

    companion object {
        @JvmField
        val INSTANCE = PassThroughLambda()
    }
}
