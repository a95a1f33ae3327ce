/*
 * Groups three java.lang.reflect.Method objects so they can be passed around together.
 */
package app.core

import java.lang.reflect.Method

class ReflectedMethods(
    val first: Method,
    val second: Method,
    val third: Method
)
