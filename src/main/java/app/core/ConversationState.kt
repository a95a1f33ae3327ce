package app.core

/**
 * The connection banner's state: where the conversation's connection stands ([status]). [Loaded] is
 * where loading the screen's conversation stands.
 */
open class ConversationState(val status: Status = Status.Default) {

    /** What the banner tells: nothing (Default), reconnecting, back online, or offline. */
    enum class Status { Default, Connecting, Connected, Disconnected }

    data class Loaded(val result: OperationResult<Any>) : ConversationState()
}
