package app.core

enum class AccountType {
    /**
     * GROUP carries the name "sdkGroup", which differs from its constant name.
     */
    @Name(name = "personal") PERSONAL,
    @Name(name = "sdkGroup") GROUP
}
