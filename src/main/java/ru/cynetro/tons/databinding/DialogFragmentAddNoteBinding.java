package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for dialog_fragment_add_note.xml.
 */
public final class DialogFragmentAddNoteBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final EditText etNoteForShopper;

    public DialogFragmentAddNoteBinding(FrameLayout rootView, EditText etNoteForShopper) {
        this.rootView = rootView;
        this.etNoteForShopper = etNoteForShopper;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DialogFragmentAddNoteBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.etNoteForShopper;
            EditText etNoteForShopper = ViewBindings.findChildViewById(rootView, id);
            if (etNoteForShopper == null) {
                break missingId;
            }
            return new DialogFragmentAddNoteBinding((FrameLayout) rootView, etNoteForShopper);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
