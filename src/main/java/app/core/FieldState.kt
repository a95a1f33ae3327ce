package app.core

/**
 * value is computed once, by normalize(state), when a field is built. copy() with a new state runs
 * normalize again, so value stays in step with state.
 */
sealed class FieldState<T>(
  open val state: FormField,
  val value: T,
) {
  /**
   * Only Text has defaults: an empty state and no-op callbacks. normalize must still be given.
   */
  data class Text<T : Any?>(
    override val state: FormField.Text = FormField.Text(),
    val onStateChanged: (FormField.Text) -> Unit = EventValidator,
    val onTextChanged: (String) -> Unit = {},
    val normalize: (FormField.Text) -> T,
    val onFieldFocusChanged: (Boolean) -> Unit = {}
  ): FieldState<T>(state, normalize(state)) {
    /** The value the field holds for [state], as [normalize] makes it. */
    fun toValue(state: FormField.Text): T = normalize(state)

    /** A new state of the field's text: handed to [onStateChanged]. */
    fun onTextChanged(state: FormField.Text) = onStateChanged(state)
  }

  data class Email<T : Any?>(
    override val state: FormField.Email,
    val onStateChanged: (FormField.Email) -> Unit,
    val onEmailChanged: (String) -> Unit,
    val normalize: (FormField.Email) -> T,
    val onFieldFocusChanged: (Boolean) -> Unit
  ) : FieldState<T>(state, normalize(state))

  data class Select<T : Any?>(
    override val state: FormField.Select,
    val onStateChanged: (FormField.Select) -> Unit,
    val onSelected: (List<SelectOption>) -> Unit,
    val normalize: (FormField.Select) -> T,
    val onFieldFocusChanged: (Boolean) -> Unit,
    val onCheckMarkPressed: () -> Unit,
  ) : FieldState<T>(state, normalize(state)) {
    /** The value the field holds for [state], as [normalize] makes it. */
    fun transform(state: FormField.Select): T = normalize(state)

    /** A new choice in the field: handed to [onStateChanged]. */
    fun onSelect(state: FormField.Select) = onStateChanged(state)

    /** The options just chosen, as the field's new state (its select list) handed to [onStateChanged]. */
    fun onSelect(options: List<SelectOption>) = onStateChanged(state.copy(select = options))
  }

  /**
   * A select field as a dropdown draws it ([DropdownField]): the options it offers, and the listener told of each
   * focus change (the select state's onFieldFocusChanged).
   */
  class FieldRendering(
    @JvmField val options: List<SelectOption>,
    @JvmField val focusListener: (Boolean) -> Unit,
  ) {
    constructor(select: Select<*>) : this(select.state.options, select.onFieldFocusChanged)
  }
}
