package app.core

/**
 * A bound reference to a member function: its receiver, arity, owner, name and JVM signature. The
 * reference classes of this package that implement a function type returning Unit extend it;
 * Kotlin's own FunctionReferenceImpl is a function of Any? result, which such a class can't also be.
 */
abstract class FunctionReferenceImpl(
    val arity: Int,
    val receiver: Any?,
    val owner: Class<*>,
    val name: String,
    val signature: String,
    val flags: Int
) {
    /** An unbound reference (a static or constructor reference): no receiver. */
    constructor(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
        this(arity, null, owner, name, signature, flags)

    /** The receiver under the name Kotlin's references give it. */
    val boundReceiver: Any? get() = receiver
}
