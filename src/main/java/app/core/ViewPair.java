package app.core;

import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.core.widget.NestedScrollView;

/**
 * Both views are final public fields, fixed at construction and never reassigned.
 */
public class ViewPair implements NestedScrollView.OnScrollChangeListener {
    public final View firstView;
    public final View secondView;

    public ViewPair(AlertController alertController, View firstView, View secondView) {
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
