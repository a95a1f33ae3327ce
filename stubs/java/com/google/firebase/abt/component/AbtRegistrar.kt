// Stand-in for Firebase A/B Testing's com.google.firebase.abt.component.AbtRegistrar (firebase-abt is not served here): registers the AbtComponent with FirebaseApp, built from the app's context.
package com.google.firebase.abt.component

import android.content.Context
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.Dependency

class AbtRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> = listOf(
        Component.builder(AbtComponent::class.java)
            .add(Dependency.required(Context::class.java))
            .factory { AbtComponent(it.get(Context::class.java)) }
            .build()
    )
}
