package app.core

typealias AccessState = AccessLevel
