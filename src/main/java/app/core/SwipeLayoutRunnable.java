/*
 * Restores a swipe layout's views to their rest positions, as chosen by the layout's resetMode.
 */
package app.core;

import android.view.View;

import ru.cynetro.tons.utils.SwipeLayout;

public class SwipeLayoutRunnable implements Runnable {
    public final SwipeLayout swipeLayout;

    public SwipeLayoutRunnable(SwipeLayout swipeLayout) {
        this.swipeLayout = swipeLayout;
    }

    @Override
    public void run() {
        SwipeLayout layout = swipeLayout;
        int mode = layout.resetMode;
        
        // Mode 1 resets the main view; 2 moves the left view off the left edge by its full width;
        // 3 does both. Any other value changes nothing.
        if (mode == 1) {
            layout.mainView.setX(layout.mainViewX);
        } else if (mode == 2) {
            layout.leftView.setX(-layout.leftView.getWidth());
        } else if (mode == 3) {
            layout.mainView.setX(layout.mainViewX);
            layout.leftView.setX(-layout.leftView.getWidth());
        }
    }
}
