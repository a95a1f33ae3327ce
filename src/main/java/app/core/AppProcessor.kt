package app.core

/** Runs the conversation kit's actions while it is set up for the app only (no user yet). */
interface AppProcessor
