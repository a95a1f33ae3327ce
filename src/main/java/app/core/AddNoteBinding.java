package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for add_note.xml.
 */
public final class AddNoteBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final EditText editTextNote;
    public final View viewProduct;
    public final View viewReplacementOption;

    public AddNoteBinding(FrameLayout rootView, EditText editTextNote, View viewProduct, View viewReplacementOption) {
        this.rootView = rootView;
        this.editTextNote = editTextNote;
        this.viewProduct = viewProduct;
        this.viewReplacementOption = viewReplacementOption;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AddNoteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddNoteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.add_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AddNoteBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.editTextNote;
            EditText editTextNote = ViewBindings.findChildViewById(rootView, id);
            if (editTextNote == null) {
                break missingId;
            }
            id = R.id.viewProduct;
            View viewProduct = ViewBindings.findChildViewById(rootView, id);
            if (viewProduct == null) {
                break missingId;
            }
            id = R.id.viewReplacementOption;
            View viewReplacementOption = ViewBindings.findChildViewById(rootView, id);
            if (viewReplacementOption == null) {
                break missingId;
            }
            return new AddNoteBinding((FrameLayout) rootView, editTextNote, viewProduct, viewReplacementOption);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
