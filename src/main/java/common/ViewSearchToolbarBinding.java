/*
 * Binds a LinearLayout root to a search field and two image buttons, found in the order
 * editTextSearch, imageButtonClear, imageButtonScan. bind works on a view the caller has already
 * inflated. Any absent child stops binding with a NullPointerException that carries that child's
 * resource name, and a root that is not a LinearLayout fails at the final cast.
 */
package common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for view_search_toolbar.xml.
 */
public final class ViewSearchToolbarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText editTextSearch;
    public final ImageButton imageButtonClear;
    public final ImageButton imageButtonScan;

    public ViewSearchToolbarBinding(LinearLayout rootView, EditText editTextSearch, ImageButton imageButtonClear, ImageButton imageButtonScan) {
        this.rootView = rootView;
        this.editTextSearch = editTextSearch;
        this.imageButtonClear = imageButtonClear;
        this.imageButtonScan = imageButtonScan;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewSearchToolbarBinding bind(View rootView) {
        int id;
        // When several children are missing, only the first in lookup order is reported. For
        // example, if both buttons are absent, id still holds R.id.imageButtonClear when the block
        // breaks, because imageButtonScan is never looked up.
        missingId: {
            id = R.id.editTextSearch;
            EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
            if (editTextSearch == null) {
                break missingId;
            }
            id = R.id.imageButtonClear;
            ImageButton imageButtonClear = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonClear == null) {
                break missingId;
            }
            id = R.id.imageButtonScan;
            ImageButton imageButtonScan = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonScan == null) {
                break missingId;
            }
            return new ViewSearchToolbarBinding((LinearLayout) rootView, editTextSearch, imageButtonClear, imageButtonScan);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
