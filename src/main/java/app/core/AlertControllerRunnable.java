/*
 * Deferred task that refreshes an alert dialog's scroll indicators for the two stored views.
 */
package app.core;

import android.view.View;

import androidx.appcompat.app.AlertController;

public class AlertControllerRunnable
implements Runnable {
    public final AlertController controller;
    public final View otherView;
    public final View view;

    public AlertControllerRunnable(AlertController alertController, View view, View view2) {
        this.controller = alertController;
        this.view = view;
        this.otherView = view2;
    }

    @Override
    public void run() {
        // The controller's scroll view is read when the task runs, not when it is built, so the
        // current one is used.
        AlertController.manageScrollIndicators(this.controller.mScrollView, this.view, this.otherView);
    }
}
