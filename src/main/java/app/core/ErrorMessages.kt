package app.core

import com.fasterxml.jackson.databind.util.ClassUtil

/**
 * Messages of the exceptions that stand in for a missing throwable when a result has no data.
 */
object ErrorMessages {
    const val UNSUPPORTED_OPERATION = NO_DATA_MESSAGE
    const val DEFAULT_MESSAGE = NO_DATA_MESSAGE
    const val EMPTY_RESULT = NO_DATA_MESSAGE
    const val NO_DATA = NO_DATA_MESSAGE
    const val UNEXPECTED_RESULT = NO_DATA_MESSAGE
    const val EMPTY_DATA = NO_DATA_MESSAGE
    const val UNSUPPORTED = NO_DATA_MESSAGE

    /** The same message, as refreshUserData names it. */
    const val unsupportedMessage = NO_DATA_MESSAGE

    /** The same message, as getProductsV3SelfCoroutine names it. */
    const val DEFAULT_ERROR_MESSAGE = NO_DATA_MESSAGE

    /** Rethrows [t] when it is an Error (Jackson's ClassUtil.throwIfError). */
    @JvmStatic
    fun rethrowIfError(t: Throwable): Throwable = ClassUtil.throwIfError(t)

    /** Rethrows [t] when it is a RuntimeException (Jackson's ClassUtil.throwIfRTE). */
    @JvmStatic
    fun rethrowIfRuntime(t: Throwable): Throwable = ClassUtil.throwIfRTE(t)

    /** The innermost cause of [t]. */
    @JvmStatic
    fun rootCause(t: Throwable): Throwable = ClassUtil.getRootCause(t)

    /** The message of [t] as Jackson reports it. */
    @JvmStatic
    fun messageOf(t: Throwable): String? = ClassUtil.exceptionMessage(t)

    /** The class name of [value], quoted, or "[null]". */
    @JvmStatic
    fun classNameOf(value: Any?): String = ClassUtil.classNameOf(value)

    /** The annotations on [type]'s own declaration (Jackson's ClassUtil.findClassAnnotations). */
    @JvmStatic
    fun getMetaAnnotations(type: Class<*>): Array<Annotation> = ClassUtil.findClassAnnotations(type)

    /** No annotations (the annotation collectors' empty set). */
    @JvmField
    val NO_ANNOTATIONS: Array<Annotation> = arrayOf()

    /** [cls] (when [addClassItself]) and its superclasses up to, not including, [endBefore] (Jackson's ClassUtil.findSuperClasses). */
    @JvmStatic
    fun findSuperTypes(cls: Class<*>, endBefore: Class<*>?, addClassItself: Boolean): List<Class<*>> =
        ClassUtil.findSuperClasses(cls, endBefore, addClassItself)

    /** Adds [cls] (when [addClassItself]) and its supertypes up to, not including, [endBefore] to [result] (Jackson's ClassUtil.findRawSuperTypes). */
    @JvmStatic
    fun addSuperTypes(cls: Class<*>, endBefore: Class<*>?, result: MutableList<Class<*>>, addClassItself: Boolean) {
        result.addAll(ClassUtil.findRawSuperTypes(cls, endBefore, addClassItself))
    }

    /** The methods [cls] declares (Jackson's ClassUtil.getClassMethods). */
    @JvmStatic
    fun getClassMethods(cls: Class<*>): Array<java.lang.reflect.Method> = ClassUtil.getClassMethods(cls)
}
