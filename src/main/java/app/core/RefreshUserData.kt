package app.core

/**
 * What refreshing the signed-in customer's data takes ([refreshUserData]): the profile's source ([repositoryBundle]),
 * the app's settings ([preferences]: its language and the refresh flags), where the profile is kept
 * ([profileStorage]), the account whose language is set on the server when it holds another ([fetcher]) and the
 * guest cart's handover ([navigator]).
 */
class RefreshUserData(
    val repositoryBundle: RepositoryBundle2,
    val preferences: PreferenceHelper,
    val profileStorage: CredentialsHelper,
    val fetcher: ProfileRepository,
    val navigator: Navigator
)
