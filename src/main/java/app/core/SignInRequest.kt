package app.core

/** The sign-in form's email and password (LoginUserSuspendLambda). */
class SignInRequest(val email: String, val password: String)
