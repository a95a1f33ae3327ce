package app.core

/**
 * Pairs the credit summary source with preferences as one constructor dependency.
 */
class CreditsRepositoryBundle(val creditsRepository:CreditSummarySource,val preferences:Preferences) {
}
