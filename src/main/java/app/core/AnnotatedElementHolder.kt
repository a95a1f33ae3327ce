/*
 * Makes AnnotatedElementSupport concrete without adding any members of its own.
 */
package app.core

class AnnotatedElementHolder : AnnotatedElementSupport()
