package app.core

/**
* Простое определение задачи, которая просто запускает [action] и немедленно завершается
*/
class ActionJob(
    private val action: () -> Unit,
    name: String,
    flag: Boolean,
    group: String,
    retry: Boolean
) : BaseJob(group, retry) {

    override val delayMillis: Long
        get() {
            // Every read of delayMillis runs action again, then returns -1.
            action()
            return -1L
        }
}
