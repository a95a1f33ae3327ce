/*
 * Inflates about_detail and binds its FrameLayout root to an included app bar and a WebView. Both
 * inflate overloads end in bind. The app bar is wrapped in its own AppBarBinding, built from the
 * view found under the appBar id.
 */
package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.AppBarBinding;
import com.tons.consumer.R;

/**
 * View binding for about_detail.xml.
 */
public final class AboutDetailBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final AppBarBinding appBar;
    public final WebView webView;

    public AboutDetailBinding(FrameLayout rootView, AppBarBinding appBar, WebView webView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.webView = webView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AboutDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated unattached, so a non-null parent only supplies layout
     * parameters for the root. addView attaches the root afterwards when asked, which means
     * attachToParent set to true needs a non-null parent.
     */
    public static AboutDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.about_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AboutDetailBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.appBar;
            View appBarView = ViewBindings.findChildViewById(rootView, id);
            if (appBarView == null) {
                break missingId;
            }
            // The nested binding is built from the found view before webView is looked up, so the
            // app bar's own binding runs ahead of the remaining lookup.
            AppBarBinding appBar = AppBarBinding.bind(appBarView);
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            return new AboutDetailBinding((FrameLayout) rootView, appBar, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
