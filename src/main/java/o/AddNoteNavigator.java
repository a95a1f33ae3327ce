/*
 * Single callback that receives an AddNoteActivity to act on.
 */
package o;

import ru.cynetro.tons.ui.addnote.AddNoteActivity;

public interface AddNoteNavigator {
    void navigate(AddNoteActivity addNoteActivity);
}
