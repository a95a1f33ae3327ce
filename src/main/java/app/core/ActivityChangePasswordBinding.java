/*
 * Holds typed references to the change-password screen's views under a root FrameLayout. There is
 * no inflate method, so callers inflate the layout and pass its root to bind. bind looks up eight
 * child ids in a fixed order and stops with a NullPointerException at the first one that is
 * absent. After all are found, it casts each view by its index, and the app bar gets its own
 * nested AppBarBinding.
 */
package app.core;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.tons.consumer.R;

/**
 * View binding for activity_change_password.xml.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final AppBarBinding appBarLayout;
    public final EditText editTextCurrentPassword;
    public final EditText editTextNewPassword;
    public final EditText editTextRepeatNewPassword;
    public final TextInputLayout textInputLayoutNewPassword;
    public final TextInputLayout textInputLayoutRepeatNewPassword;
    public final Button buttonSave;
    public final ProgressBar progressBar;

    public ActivityChangePasswordBinding(FrameLayout rootView, AppBarBinding appBarLayout, EditText editTextCurrentPassword,
            EditText editTextNewPassword, EditText editTextRepeatNewPassword, TextInputLayout textInputLayoutNewPassword,
            TextInputLayout textInputLayoutRepeatNewPassword, Button buttonSave, ProgressBar progressBar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.editTextCurrentPassword = editTextCurrentPassword;
        this.editTextNewPassword = editTextNewPassword;
        this.editTextRepeatNewPassword = editTextRepeatNewPassword;
        this.textInputLayoutNewPassword = textInputLayoutNewPassword;
        this.textInputLayoutRepeatNewPassword = textInputLayoutRepeatNewPassword;
        this.buttonSave = buttonSave;
        this.progressBar = progressBar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityChangePasswordBinding bind(View rootView) {
        // The position of each id fixes its index in views: index 0 is the app bar and index 7 is
        // the progress bar. Adding or reordering an id means shifting the casts in the return
        // statement to match.
        int[] ids = {R.id.appBarLayout, R.id.editTextCurrentPassword, R.id.editTextNewPassword, R.id.editTextRepeatNewPassword,
                R.id.textInputLayoutNewPassword, R.id.textInputLayoutRepeatNewPassword, R.id.buttonSave, R.id.progressBar};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // The message carries the id's resource name, not its number. For example, a
                // layout that lacks buttonSave is named as such in the exception.
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // Each cast throws ClassCastException if the view with that id has a different type in the
        // layout. The root must be a FrameLayout.
        return new ActivityChangePasswordBinding((FrameLayout) rootView, AppBarBinding.bind(views[0]), (EditText) views[1],
                (EditText) views[2], (EditText) views[3], (TextInputLayout) views[4], (TextInputLayout) views[5],
                (Button) views[6], (ProgressBar) views[7]);
    }
}
