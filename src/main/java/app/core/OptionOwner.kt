package app.core

/** The queue a [NamedOption] task is scheduled on; it keeps the tasks it runs, in order. */
class OptionOwner(val name: String) {
    val tasks: MutableList<NamedOption> = ArrayList()
}
