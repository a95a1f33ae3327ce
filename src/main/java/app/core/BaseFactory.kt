package app.core

/** Makes the platform's random-id source; SdkDependentFactory picks one by the SDK level. */
internal abstract class BaseFactory {
    abstract val contextFactory: EmptyContext
}
