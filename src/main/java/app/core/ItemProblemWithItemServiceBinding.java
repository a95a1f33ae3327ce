/*
 * Binds item_problem_with_item_service, a LinearLayout row holding a service name TextView and a
 * CheckBox. inflate loads it detached and optionally adds it to the parent before calling bind.
 * bind then finds both children in order, the name first, and throws a NullPointerException naming
 * the first missing ID.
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
 * View binding for item_problem_with_item_service.xml.
 */
public final class ItemProblemWithItemServiceBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView textViewServiceName;
    public final CheckBox checkboxService;

    public ItemProblemWithItemServiceBinding(LinearLayout rootView, TextView textViewServiceName, CheckBox checkboxService) {
        this.rootView = rootView;
        this.textViewServiceName = textViewServiceName;
        this.checkboxService = checkboxService;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemProblemWithItemServiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With false here, the parent only supplies layout params; the addView below does the
        // attaching, and it requires a non-null parent.
        View root = inflater.inflate(R.layout.item_problem_with_item_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemProblemWithItemServiceBinding bind(View rootView) {
        TextView textViewServiceName = ViewBindings.findChildViewById(rootView, R.id.textViewServiceName);
        if (textViewServiceName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.textViewServiceName));
        }
        // The checkbox is looked up only after the name was found, so a layout missing both views
        // reports textViewServiceName.
        CheckBox checkboxService = ViewBindings.findChildViewById(rootView, R.id.checkboxService);
        if (checkboxService == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.checkboxService));
        }
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new ItemProblemWithItemServiceBinding((LinearLayout) rootView, textViewServiceName, checkboxService);
    }
}
