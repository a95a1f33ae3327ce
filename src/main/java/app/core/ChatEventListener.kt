package app.core

/** Listens to what happens in the conversation kit (messages, connection, user changes). */
interface ChatEventListener
