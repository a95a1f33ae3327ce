/*
 * Runnable that hides the given connection banner when it runs.
 */
package app.core;

import zendesk.ui.android.conversation.connectionbanner.ConnectionBannerView;

public final class ConnectionBannerHider implements Runnable {
    public final ConnectionBannerView view;

    public ConnectionBannerHider(ConnectionBannerView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        ConnectionBannerView view = this.view;
        int i = ConnectionBannerView.STABILITY;
        // 8 is View.GONE, so the banner also stops taking layout space.
        view.setVisibility(8);
    }
}
