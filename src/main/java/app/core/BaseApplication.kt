package app.core

import android.app.Application
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder
import ru.cynetro.tons.TonsApplication

/**
 * Base of the application class; the dependency graph is attached here: it is built on first use
 * and injects the application in onCreate.
 */
abstract class BaseApplication : Application(), GeneratedComponentManagerHolder {

    init {
        // The process-wide preference holders belong to this application: a new one (a new process
        // on a device, the next test here) starts without them.
        StoreHolder.storeInfo = null
        AppPreferences.helper = null
    }

    private val componentManager = ApplicationComponentManager(ComponentSupplier {
        AppComponent(ApplicationContextModule(this), ApiModule(), NetworkModule(), SetupModule())
    })

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        // Firebase's init provider starts it first on a device; a host that runs no content
        // providers gets it here.
        if (FirebaseApp.getApps(this).isEmpty()) FirebaseApp.initializeApp(this)
        // So does Facebook's, for its login.
        @Suppress("DEPRECATION")
        if (!FacebookSdk.isInitialized()) FacebookSdk.sdkInitialize(this)
        (generatedComponent() as AppComponent).injectApplication(this as TonsApplication)
        super.onCreate()
    }
}
