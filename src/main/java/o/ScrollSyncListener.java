/*
 * Scroll listener for an alert dialog's list that, on every scroll, has AlertController show or
 * hide the scroll indicators for the stored header and footer views.
 */
package o;

import android.view.View;
import android.widget.AbsListView;

import androidx.appcompat.app.AlertController;

public class ScrollSyncListener implements AbsListView.OnScrollListener {
    public final View footer;
    public final View header;

    public ScrollSyncListener(AlertController alertController, View view, View view2) {
        this.header = view;
        this.footer = view2;
    }

    /**
     * Changes of scroll state need no work; only scroll position matters.
     */
    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i2, int i3) {
        AlertController.manageScrollIndicators(absListView, this.header, this.footer);
    }
}
