package app.core

/**
 * An unbound reference to a method (a static or constructor reference, as a binding's inflate): its
 * arity, owner, name and JVM signature.
 */
abstract class MethodReference(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags)
