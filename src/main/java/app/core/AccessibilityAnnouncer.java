/*
 * Runs one of two accessibility actions on a view, chosen by the type code fixed at construction.
 * Type 0 makes a connection banner announce its label text. Any other code sends an accessibility
 * event from a message receipt's label view. The target must be the view class that matches the
 * code, or the cast in run throws ClassCastException.
 */
package app.core;

import android.view.ViewGroup;
import android.widget.TextView;

import zendesk.ui.android.conversation.connectionbanner.ConnectionBannerView;
import zendesk.ui.android.conversation.receipt.MessageReceiptView;

public final class AccessibilityAnnouncer implements Runnable {
    public final int type;
    public final Object target;

    public AccessibilityAnnouncer(ViewGroup viewGroup, int n) {
        this.type = n;
        this.target = viewGroup;
    }

    @Override
    public final void run() {
        // Code 0 is the only explicit case, so every other value, negative ones included, falls to
        // the default branch.
        switch (this.type) {
            default: {
                MessageReceiptView view = (MessageReceiptView) this.target;
                int i = MessageReceiptView.STABILITY;
                // Event type 8 is the platform's TYPE_VIEW_FOCUSED constant, sent from the label
                // view rather than from the receipt view itself.
                view.labelView.sendAccessibilityEvent(8);
                break;
            }
            case 0: {
                ConnectionBannerView view = (ConnectionBannerView) this.target;
                int i = ConnectionBannerView.STABILITY;
                TextView textView = view.labelView;
                textView.announceForAccessibility(textView.getText());
            }
        }
    }
}
