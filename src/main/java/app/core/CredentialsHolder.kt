/*
 * Adds a `credentials` string property to an Intent, stored as an extra under the key CREDENTIALS.
 */
package app.core

import android.content.Intent

var Intent.credentials by IntentExtras.Key<String>("CREDENTIALS")
