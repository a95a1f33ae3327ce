/*
 * Finds the Main coroutine dispatcher once, when the object initializes. Every
 * MainDispatcherFactory found by ServiceLoader is loaded, one is chosen by load priority, and it
 * creates the dispatcher. Having no factory throws IllegalStateException, while a failing
 * createDispatcher leaves dispatcher null, so readers must handle null.
 */
@file:OptIn(InternalCoroutinesApi::class)

package app.core

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.internal.MainDispatcherFactory
import java.util.ServiceLoader
import java.lang.System.getProperty as systemProp

object MainDispatcherHolder {
    @JvmField
    val dispatcher: MainCoroutineDispatcher?

    init {
        systemProp("kotlinx.coroutines.fast.service.loader")?.toBoolean()
        val factories = ServiceLoader.load(
            MainDispatcherFactory::class.java,
            MainDispatcherFactory::class.java.classLoader
        ).iterator().asSequence().toList()
        // The factory with the highest load priority wins; the first one on a tie.
        val factory = factories.maxByOrNull { it.loadPriority }
            ?: throw IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'")
        dispatcher = try {
            // The whole factory list is passed in, not just the chosen factory.
            factory.createDispatcher(factories)
        } catch (e: Throwable) {
            factory.hintOnError()
            null
        }
    }
}
