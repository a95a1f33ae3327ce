package app.core

/** Runs the conversation kit's actions for a user. */
interface UserProcessor
