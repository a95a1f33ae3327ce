/*
 * Binds dialog_fragment_add_note.xml. bind looks up five child views by id under the given
 * FrameLayout root: the note field, the submit button, the character counter, the clear text and
 * the close icon. It builds the binding from them and throws if any is absent. The fields are
 * final and only the constructor sets them.
 */
package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tons.consumer.R;

/**
 * View binding for dialog_fragment_add_note.xml.
 */
public final class DialogFragmentAddNoteBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final EditText etNoteForShopper;
    public final MaterialButton btnSubmit;
    public final TextView tvCharacterLimitCounter;
    public final TextView tvClearNote;
    public final ImageView ivCloseDialogFragment;

    public DialogFragmentAddNoteBinding(FrameLayout rootView, EditText etNoteForShopper, MaterialButton btnSubmit, TextView tvCharacterLimitCounter, TextView tvClearNote, ImageView ivCloseDialogFragment) {
        this.rootView = rootView;
        this.etNoteForShopper = etNoteForShopper;
        this.btnSubmit = btnSubmit;
        this.tvCharacterLimitCounter = tvCharacterLimitCounter;
        this.tvClearNote = tvClearNote;
        this.ivCloseDialogFragment = ivCloseDialogFragment;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * ViewBindings.findChildViewById searches the root's children and their descendants, but not
     * the root itself. It finds nothing when the root is not a ViewGroup.
     */
    public static DialogFragmentAddNoteBinding bind(View rootView) {
        int id;
        // The lookups run in field order and stop at the first miss. When both btnSubmit and
        // tvClearNote are absent, the exception names only btnSubmit, because it is checked first.
        missingId: {
            id = R.id.etNoteForShopper;
            EditText etNoteForShopper = ViewBindings.findChildViewById(rootView, id);
            if (etNoteForShopper == null) {
                break missingId;
            }
            id = R.id.btnSubmit;
            MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.tvCharacterLimitCounter;
            TextView tvCharacterLimitCounter = ViewBindings.findChildViewById(rootView, id);
            if (tvCharacterLimitCounter == null) {
                break missingId;
            }
            id = R.id.tvClearNote;
            TextView tvClearNote = ViewBindings.findChildViewById(rootView, id);
            if (tvClearNote == null) {
                break missingId;
            }
            id = R.id.ivCloseDialogFragment;
            ImageView ivCloseDialogFragment = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseDialogFragment == null) {
                break missingId;
            }
            // The root is cast to FrameLayout. Any other root type throws ClassCastException here,
            // after all five children have been found.
            return new DialogFragmentAddNoteBinding((FrameLayout) rootView, etNoteForShopper, btnSubmit, tvCharacterLimitCounter, tvClearNote, ivCloseDialogFragment);
        }
        // Reached only through a break, with id still holding the last id that was tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
