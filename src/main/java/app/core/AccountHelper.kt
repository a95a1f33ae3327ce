package app.core

/**
 * The account part of the activity and app dependency bundles (ActivityDependencies, AppDependencies2); those
 * bundles call none of its members.
 */
class AccountHelper
