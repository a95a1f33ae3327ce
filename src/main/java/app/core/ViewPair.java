/*
 * Scroll listener for a NestedScrollView. On every scroll change it calls
 * AlertController.manageScrollIndicators, passing only the scrolled view and the two views stored
 * at construction.
 */
package app.core;

import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.core.widget.NestedScrollView;

public class ViewPair implements NestedScrollView.OnScrollChangeListener {
    public final View firstView;
    public final View secondView;

    public ViewPair(AlertController alertController, View firstView, View secondView) {
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        AlertController.manageScrollIndicators(v, this.firstView, this.secondView);
    }
}
