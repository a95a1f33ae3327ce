package app.core

/** The credit amount screen's views: ClickDispatcher4 kind 1 reads its amount field. */
typealias CreditAmountBinding = EnterCreditAmountBinding
