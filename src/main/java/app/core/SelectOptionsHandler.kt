package app.core

class SelectOptionsHandler(
        private val onSelected: Function1<List<SelectOption>, Unit>,
        private val state: FieldState<*>
) : Function1<List<SelectOption>, Unit> {

    /**
     * The callback runs before the state update; the cast throws unless state is Select.
     */
    override operator fun invoke(selectOptions: List<SelectOption>) {
        onSelected(selectOptions)
        (state as FieldState.Select<*>).onSelect(selectOptions)

    }
}
