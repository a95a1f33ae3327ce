package app.core

/**
 * An unbound reference to a method (a static or constructor reference, as a binding's inflate): its
 * arity, owner, name and JVM signature.
 */
abstract class MethodReference : FunctionReferenceImpl {
    constructor(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
        super(arity, owner, name, signature, flags)

    /** A bound reference (a member of [receiver], as `liveData::postValue`). */
    constructor(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
        super(arity, receiver, owner, name, signature, flags)
}
