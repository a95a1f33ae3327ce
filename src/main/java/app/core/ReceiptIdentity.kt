package app.core

// Returns each entry unchanged.
object EntryIdentity : (Entry) -> Entry {
    /**
     * One stateless instance serves wherever an (Entry) -> Entry is needed.
     */
    override fun invoke(entry: Entry): Entry = entry
}
