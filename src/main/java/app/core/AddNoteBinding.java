/*
 * Binds the add-note screen's layout: bind requires nine children by id, wraps the toolbar,
 * product row, progress and error views in their own bindings, and passes everything to the
 * constructor. The constructor adds two alias fields over the same replacement option and save
 * button objects and looks up the out-of-stock text itself, outside bind's checks.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

import ru.cynetro.tons.ui.views.ViewReplacementOptionSmall;

/**
 * View binding for add_note.xml.
 */
public final class AddNoteBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ToolbarLayoutBinding layoutToolbar;
    public final LinearLayout viewData;
    public final AddNoteProductBinding viewProduct;
    public final View divider;
    public final ViewReplacementOptionSmall viewReplacementOption;
    public final EditText editTextNote;
    public final Button buttonSave;
    public final ViewProgressBinding viewProgress;
    public final ErrorViewBinding viewError;
    /** The replacement option view, under the name the note screen's order observer uses. */
    public final ViewReplacementOptionSmall replacementView;
    /** The "often out of stock" note over the replacement option. */
    public final TextView textViewOutOfStock;
    /** The save button, as SaveButtonLockObserver and SaveButtonObserver name it. */
    public final Button saveButton;

    /**
     * Only the ten listed views come from the caller; replacementView and saveButton are set to
     * the same objects as viewReplacementOption and buttonSave, so any state set through one name
     * is seen through the other.
     */
    public AddNoteBinding(FrameLayout rootView, ToolbarLayoutBinding layoutToolbar, LinearLayout viewData, AddNoteProductBinding viewProduct, View divider, ViewReplacementOptionSmall viewReplacementOption, EditText editTextNote, Button buttonSave, ViewProgressBinding viewProgress, ErrorViewBinding viewError) {
        this.rootView = rootView;
        this.layoutToolbar = layoutToolbar;
        this.viewData = viewData;
        this.viewProduct = viewProduct;
        this.divider = divider;
        this.viewReplacementOption = viewReplacementOption;
        this.editTextNote = editTextNote;
        this.buttonSave = buttonSave;
        this.viewProgress = viewProgress;
        this.viewError = viewError;
        this.replacementView = viewReplacementOption;
        this.saveButton = buttonSave;
        // findViewById searches the whole tree under rootView and returns null when no view has
        // the id, so unlike the views bind checks, this field can be null.
        this.textViewOutOfStock = rootView.findViewById(R.id.textViewOutOfStock);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AddNoteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent gives layout params during inflation and is attached to only by the addView below, so
     * it must be non-null when attachToParent is true.
     */
    public static AddNoteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.add_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AddNoteBinding bind(View rootView) {
        int id;
        // Storing each id before its lookup lets the code after this block name the one that broke
        // out; for example, a layout without the note field reaches it with R.id.editTextNote.
        missingId: {
            id = R.id.layoutToolbar;
            // Views that get their own bindings are fetched as plain View here and wrapped only
            // after all nine lookups succeed.
            View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }
            id = R.id.viewData;
            LinearLayout viewData = ViewBindings.findChildViewById(rootView, id);
            if (viewData == null) {
                break missingId;
            }
            id = R.id.viewProduct;
            View viewProduct = ViewBindings.findChildViewById(rootView, id);
            if (viewProduct == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.viewReplacementOption;
            ViewReplacementOptionSmall viewReplacementOption = ViewBindings.findChildViewById(rootView, id);
            if (viewReplacementOption == null) {
                break missingId;
            }
            id = R.id.editTextNote;
            EditText editTextNote = ViewBindings.findChildViewById(rootView, id);
            if (editTextNote == null) {
                break missingId;
            }
            id = R.id.buttonSave;
            Button buttonSave = ViewBindings.findChildViewById(rootView, id);
            if (buttonSave == null) {
                break missingId;
            }
            id = R.id.viewProgress;
            View viewProgress = ViewBindings.findChildViewById(rootView, id);
            if (viewProgress == null) {
                break missingId;
            }
            id = R.id.viewError;
            View viewError = ViewBindings.findChildViewById(rootView, id);
            if (viewError == null) {
                break missingId;
            }
            // The nested bind calls run left to right, toolbar first, once every required view has
            // been found; the root is cast unchecked to FrameLayout.
            return new AddNoteBinding((FrameLayout) rootView, ToolbarLayoutBinding.bind(layoutToolbar), viewData,
                    AddNoteProductBinding.bind(viewProduct), divider, viewReplacementOption, editTextNote, buttonSave,
                    ViewProgressBinding.bind(viewProgress), ErrorViewBinding.bind(viewError));
        }
        // Turns the int id into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
