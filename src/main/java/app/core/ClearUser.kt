/*
 * Clears the stored user by setting AppStorage's user to null.
 */
package app.core

internal suspend fun AppStorage.clearUser() {  this.user = null  }
