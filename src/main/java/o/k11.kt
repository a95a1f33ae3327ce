/*
 * Declares a seven-parameter function type with contravariant inputs and a covariant result.
 */
package o

interface k11<in P1 : Any?, in P2 : Any?, in P3 : Any?, in P4 : Any?, in P5 : Any?, in P6 : Any?, in P7 : Any?, out R : Any?> : Function<R>
