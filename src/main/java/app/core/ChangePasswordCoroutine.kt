package app.core

/**
 * Passes old, new and repeated password in that order and returns the response as is.
 */
suspend fun changePassword(model: ChangePasswordModel, repositories: RepositoryHolder): Response<Unit> {
    return repositories.profileApi.changePassword(
        model.oldPassword,
        model.newPassword,
        model.repeatPassword
    )
}
