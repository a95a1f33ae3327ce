/*
 * Checks a form group's views when invoked. If every view passes the FocusView check, it hands all
 * values to the owner and clears focus. Otherwise it focuses the first view that fails, unless the
 * owner already has a focus target.
 */
package app.core

class FocusResolver(val group: FormInteractionContext<Any?>) :
    () -> Unit {

    override fun invoke() {
        if (group.views.filter { FocusView.isFocusable(it, false) }.containsAll(group.views)) {
            group.owner.onFocusAll(ListUtils.toList(group.values))
            group.views.forEach { it.clearFocus() }
            return
        } else {
            if (!group.owner.state.hasFocusTarget) {
                // This branch runs only when at least one view fails the check, so `first` always
                // finds a match.
                group.focus(group.views.first { !FocusView.isFocusable(it, false) })
            }
        }
    }
}
