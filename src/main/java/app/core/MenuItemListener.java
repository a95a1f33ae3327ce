package app.core;

import android.view.MenuItem;

/**
 * Listener for events on the items of a menu.
 */
public interface MenuItemListener {
    /**
     * Both methods receive the menu together with the selected item.
     */
    void onBeforeItemSelected(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem item);

    void onAfterItemSelected(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem item);
}
