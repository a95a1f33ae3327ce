/*
 * Declares an abstract contextual action mode that concrete subclasses back with a title, a
 * subtitle, a custom view and a menu. A nested Callback receives create, prepare, item-click and
 * destroy events, with the mode itself passed back each time.
 */
package app.core;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionModeBase {
    /**
     * Caller-owned value carried with the mode; the shown class neither sets nor reads it.
     */
    public Object tag;
    public boolean titleOptional;

    public abstract View getCustomView();

    public abstract MenuInflater getMenuInflater();

    public abstract Menu getMenu();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void invalidate();

    public abstract void finish();

    /**
     * The base class stores nothing behind this method or setTitleOptionalHint, so the
     * titleOptional field changes only if a subclass writes it.
     */
    public abstract boolean isTitleOptional();

    public abstract void setTitleOptionalHint(boolean z);

    public abstract void setCustomView(View view);

    public abstract void setSubtitle(CharSequence charSequence);

    public abstract void setTitle(CharSequence charSequence);

    public abstract void setSubtitle(int i);

    public abstract void setTitle(int i);

    /**
     * Each callback receives the mode as its first argument, so one Callback object can serve
     * several modes.
     */
    public interface Callback {
        boolean onActionItemClicked(ActionModeBase actionModeBase, MenuItem menuItem);

        boolean onCreateActionMode(ActionModeBase actionModeBase, Menu menu);

        void onDestroyActionMode(ActionModeBase actionModeBase);

        boolean onPrepareActionMode(ActionModeBase actionModeBase, Menu menu);
    }
}
