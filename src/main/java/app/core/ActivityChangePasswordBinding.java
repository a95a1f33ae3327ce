package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.tons.consumer.R;

/**
 * View binding for activity_change_password.xml.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final AppBarLayout appBarLayout;
    public final TextInputLayout textInputLayoutNewPassword;
    public final TextInputLayout textInputLayoutRepeatNewPassword;

    public ActivityChangePasswordBinding(FrameLayout rootView, AppBarLayout appBarLayout, TextInputLayout textInputLayoutNewPassword, TextInputLayout textInputLayoutRepeatNewPassword) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.textInputLayoutNewPassword = textInputLayoutNewPassword;
        this.textInputLayoutRepeatNewPassword = textInputLayoutRepeatNewPassword;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityChangePasswordBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.textInputLayoutNewPassword;
            TextInputLayout textInputLayoutNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutNewPassword == null) {
                break missingId;
            }
            id = R.id.textInputLayoutRepeatNewPassword;
            TextInputLayout textInputLayoutRepeatNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutRepeatNewPassword == null) {
                break missingId;
            }
            return new ActivityChangePasswordBinding((FrameLayout) rootView, appBarLayout, textInputLayoutNewPassword, textInputLayoutRepeatNewPassword);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
