/*
 * Binds a phone row. The row is a FrameLayout holding a title, a secondary title, a radio button
 * marking the default, a progress bar for setting the default and an edit button. inflate makes
 * the row from its layout and passes it to bind, which looks up the five children in a fixed order
 * and wraps them. If any child is absent, bind throws an error naming the first one missing.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tons.consumer.R;

/**
 * View binding for item_phone.xml.
 */
public final class ItemPhoneBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView textViewSecondaryTitle;
    public final TextView textViewTitle;
    public final RadioButton radioButtonDefault;
    public final ProgressBar progressBarSetDefaultLoading;
    public final MaterialButton buttonEdit;

    public ItemPhoneBinding(FrameLayout rootView, TextView textViewSecondaryTitle, TextView textViewTitle, RadioButton radioButtonDefault, ProgressBar progressBarSetDefaultLoading, MaterialButton buttonEdit) {
        this.rootView = rootView;
        this.textViewSecondaryTitle = textViewSecondaryTitle;
        this.textViewTitle = textViewTitle;
        this.radioButtonDefault = radioButtonDefault;
        this.progressBarSetDefaultLoading = progressBarSetDefaultLoading;
        this.buttonEdit = buttonEdit;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params; the row is added to it below, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPhoneBinding bind(View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id holding the child that failed.
        // If two are missing, say textViewTitle and buttonEdit, only textViewTitle is reported,
        // because it is checked first.
        missingId: {
            id = R.id.textViewSecondaryTitle;
            TextView textViewSecondaryTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewSecondaryTitle == null) {
                break missingId;
            }
            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }
            id = R.id.radioButtonDefault;
            RadioButton radioButtonDefault = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonDefault == null) {
                break missingId;
            }
            id = R.id.progressBarSetDefaultLoading;
            ProgressBar progressBarSetDefaultLoading = ViewBindings.findChildViewById(rootView, id);
            if (progressBarSetDefaultLoading == null) {
                break missingId;
            }
            id = R.id.buttonEdit;
            MaterialButton buttonEdit = ViewBindings.findChildViewById(rootView, id);
            if (buttonEdit == null) {
                break missingId;
            }
            // The root must be a FrameLayout, or the cast throws ClassCastException.
            return new ItemPhoneBinding((FrameLayout) rootView, textViewSecondaryTitle, textViewTitle, radioButtonDefault,
                    progressBarSetDefaultLoading, buttonEdit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends in the resource name from getResourceName, in the form package:id/name,
        // for example ending in id/buttonEdit.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
