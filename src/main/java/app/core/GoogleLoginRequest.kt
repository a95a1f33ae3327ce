/*
 * Carries a possibly null Google sign-in task to the login handling.
 */
package app.core

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task

data class GoogleLoginRequest(val completedTask: Task<GoogleSignInAccount>?)
