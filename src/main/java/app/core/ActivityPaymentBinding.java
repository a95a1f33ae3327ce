/*
 * Holds the payment screen's root LinearLayout, its WebView and the nested bindings for the
 * toolbar, expiry timer, error, progress, expired and failed views. It has no inflate or bind
 * method, so whoever constructs it must find and bind each part first. The constructor only stores
 * what it is given, nulls included.
 */
package app.core;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the activity payment views, built by its callers.
 */
public final class ActivityPaymentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LayoutPaymentExpiredTimerBinding layoutPaymentExpiredTimer;
    public final LayoutToolbarBinding layoutToolbar;
    public final ViewErrorBinding viewError;
    public final ViewPaymentExpiredBinding viewPaymentExpired;
    public final ViewPaymentFailedBinding viewPaymentFailed;
    public final ViewProgressBinding viewProgress;
    public final WebView webView;

    /**
     * Every argument is stored as passed, without checks; getRoot returns the first one.
     */
    public ActivityPaymentBinding(LinearLayout rootView, LayoutPaymentExpiredTimerBinding layoutPaymentExpiredTimer, LayoutToolbarBinding layoutToolbar, ViewErrorBinding viewError, ViewPaymentExpiredBinding viewPaymentExpired, ViewPaymentFailedBinding viewPaymentFailed, ViewProgressBinding viewProgress, WebView webView) {
        this.rootView = rootView;
        this.layoutPaymentExpiredTimer = layoutPaymentExpiredTimer;
        this.layoutToolbar = layoutToolbar;
        this.viewError = viewError;
        this.viewPaymentExpired = viewPaymentExpired;
        this.viewPaymentFailed = viewPaymentFailed;
        this.viewProgress = viewProgress;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
