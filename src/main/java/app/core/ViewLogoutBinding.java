package app.core;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for view_logout.xml.
 */
public final class ViewLogoutBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final Button buttonLogin;

    public ViewLogoutBinding(FrameLayout rootView, Button buttonLogin) {
        this.rootView = rootView;
        this.buttonLogin = buttonLogin;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * No separate null-root check comes before the lookup. The root is cast to FrameLayout only
     * after the button is found, so a root of the wrong type fails with ClassCastException at that
     * point.
     */
    public static ViewLogoutBinding bind(View rootView) {
        Button buttonLogin = ViewBindings.findChildViewById(rootView, R.id.buttonLogin);
        if (buttonLogin == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.buttonLogin)));
        }
        return new ViewLogoutBinding((FrameLayout) rootView, buttonLogin);
    }
}
