package app.core

/** Runs the conversation kit's actions at one access level ([AccessLevel]) and answers each with its result. */
interface ActionProcessor {
    suspend fun process(action: ProcessorAction): ActionResult
}
