/*
 * Inflates the instructions layout and binds its FrameLayout root to a single EditText,
 * editTextInstruction. bind checks the root for null first, then performs its one lookup and
 * throws on the spot if it fails.
 */
package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for instructions.xml.
 */
public final class InstructionsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final EditText editTextInstruction;

    public InstructionsBinding(FrameLayout rootView, EditText editTextInstruction) {
        this.rootView = rootView;
        this.editTextInstruction = editTextInstruction;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static InstructionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InstructionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.instructions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InstructionsBinding bind(View rootView) {
        // A null root is reported as "rootView" before any lookup or resource call is made on it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        EditText editTextInstruction = ViewBindings.findChildViewById(rootView, R.id.editTextInstruction);
        if (editTextInstruction == null) {
            // The same id drives both the lookup and the message, so the error names
            // editTextInstruction's full resource name.
            String missingId = rootView.getResources().getResourceName(R.id.editTextInstruction);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast runs last; a root of another view type throws ClassCastException.
        return new InstructionsBinding((FrameLayout) rootView, editTextInstruction);
    }
}
