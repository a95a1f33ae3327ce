/*
 * Binds the change-phone-number screen's views under a root FrameLayout. It also passes the label
 * and phone fields up to PhoneInputBinding, so code written against that base reaches the same two
 * EditTexts. bind checks five ids in turn inside a labeled block. The first missing one breaks out
 * with id still set to it, and the code after the block turns that id into the exception.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tons.consumer.R;

/**
 * View binding for activity_change_phone_number.xml.
 */
public final class ActivityChangePhoneNumberBinding extends PhoneInputBinding {
    public final FrameLayout rootView;
    public final AppBarBinding appBarLayout;
    public final EditText editTextLabel;
    public final EditText editTextPhoneNumber;
    public final MaterialButton buttonSave;
    public final CheckBox checkbox;

    public ActivityChangePhoneNumberBinding(FrameLayout rootView, AppBarBinding appBarLayout, EditText editTextLabel, EditText editTextPhoneNumber, MaterialButton buttonSave, CheckBox checkbox) {
        // The superclass receives the same two field instances that this class also keeps as its
        // own fields.
        super(editTextLabel, editTextPhoneNumber);
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.editTextLabel = editTextLabel;
        this.editTextPhoneNumber = editTextPhoneNumber;
        this.buttonSave = buttonSave;
        this.checkbox = checkbox;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityChangePhoneNumberBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it holds exactly the id that
        // failed. For example, a missing checkbox leaves id equal to R.id.checkbox.
        missingId: {
            id = R.id.appBarLayout;
            View appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.editTextLabel;
            EditText editTextLabel = ViewBindings.findChildViewById(rootView, id);
            if (editTextLabel == null) {
                break missingId;
            }
            id = R.id.editTextPhoneNumber;
            EditText editTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (editTextPhoneNumber == null) {
                break missingId;
            }
            id = R.id.buttonSave;
            MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
            if (buttonSave == null) {
                break missingId;
            }
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }
            // This line is reached only when all five views are found. The root cast requires the
            // layout's root to be a FrameLayout.
            return new ActivityChangePhoneNumberBinding((FrameLayout) rootView, AppBarBinding.bind(appBarLayout), editTextLabel, editTextPhoneNumber, buttonSave, checkbox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
