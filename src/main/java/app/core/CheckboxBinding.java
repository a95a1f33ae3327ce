/*
 * Ties a filter row's root LinearLayout to its name label and check box. inflate builds the row
 * from its layout and hands the root to bind, which looks both children up by id and either
 * returns the binding or throws, naming the first id it could not find.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for item_filter_checkbox.xml.
 */
public final class CheckboxBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvFilterName;
    public final CheckBox checkbox;

    public CheckboxBinding(LinearLayout rootView, TextView tvFilterName, CheckBox checkbox) {
        this.rootView = rootView;
        this.tvFilterName = tvFilterName;
        this.checkbox = checkbox;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is always inflated unattached and then added by hand, so the result is the row,
     * not parent; with attachToParent true, parent must not be null.
     */
    public static CheckboxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_filter_checkbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CheckboxBinding bind(View rootView) {
        int id;
        // Each id is stored before its lookup, so a break leaves id on the view that was missing;
        // the label is checked first.
        missingId: {
            id = R.id.tvFilterName;
            TextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterName == null) {
                break missingId;
            }
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }
            // rootView must be a LinearLayout, or this cast throws.
            return new CheckboxBinding((LinearLayout) rootView, tvFilterName, checkbox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
