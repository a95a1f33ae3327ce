/*
 * Invokes the given suspending factory and returns its social-state Result unchanged.
 */
package app.core

import ru.cynetro.tons.data.model.base.Result

suspend fun socialResponseCoroutine(factory: suspend () -> Result<SocialState>) = factory.invoke()
