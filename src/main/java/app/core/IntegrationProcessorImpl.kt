package app.core

/** Runs the conversation kit's actions while it is set up for an integration only (no app or user yet). */
interface IntegrationProcessorImpl
