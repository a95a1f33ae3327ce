// Stand-in for Firebase A/B Testing's com.google.firebase.abt.component.AbtComponent (firebase-abt is not served here): the component AbtRegistrar registers, holding the app's context.
package com.google.firebase.abt.component

import android.content.Context

class AbtComponent(val context: Context)
