/*
 * Inflates the phone number list layout and exposes its toolbar, RecyclerView, add button and
 * three state views. bind looks the views up in order and breaks out at the first missing id to
 * report its resource name. The error, loading and empty views are found as plain Views. They are
 * wrapped in their own bindings only in the final constructor call, after every lookup has
 * succeeded.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tons.consumer.R;

/**
 * View binding for activity_phone_number.xml.
 */
public final class ActivityPhoneNumberBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final RecyclerView recyclerViewContent;
    public final FloatingActionButton fabAdd;
    public final ViewErrorBinding viewError;
    /**
     * Holds a ViewProgressBinding bound from the view with id viewLoading.
     */
    public final ViewProgressBinding viewLoading;
    public final ViewEmptyBinding viewEmpty;

    public ActivityPhoneNumberBinding(LinearLayout rootView, MaterialToolbar toolbar, RecyclerView recyclerViewContent,
            FloatingActionButton fabAdd, ViewErrorBinding viewError, ViewProgressBinding viewLoading, ViewEmptyBinding viewEmpty) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerViewContent = recyclerViewContent;
        this.fabAdd = fabAdd;
        this.viewError = viewError;
        this.viewLoading = viewLoading;
        this.viewEmpty = viewEmpty;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPhoneNumberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPhoneNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached; the one-argument overload passes a null parent and false, so
        // addView is never reached with null.
        View root = inflater.inflate(R.layout.activity_phone_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPhoneNumberBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so at a break it names the missing view. For example, if
        // fabAdd is absent, two lookups pass and the message names R.id.fabAdd.
        missingId: {
            id = R.id.toolbar;
            // The generic lookup casts at assignment; a view of the wrong type here throws
            // ClassCastException instead of the missing-view message.
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.recyclerViewContent;
            RecyclerView recyclerViewContent = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewContent == null) {
                break missingId;
            }
            id = R.id.fabAdd;
            FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
            if (fabAdd == null) {
                break missingId;
            }
            id = R.id.viewError;
            // Typed as View because only its presence is checked here; its children are resolved
            // later by ViewErrorBinding.bind.
            View viewError = ViewBindings.findChildViewById(rootView, id);
            if (viewError == null) {
                break missingId;
            }
            id = R.id.viewLoading;
            View viewLoading = ViewBindings.findChildViewById(rootView, id);
            if (viewLoading == null) {
                break missingId;
            }
            id = R.id.viewEmpty;
            View viewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (viewEmpty == null) {
                break missingId;
            }
            // The three nested binds run in argument order, and only after all six lookups
            // succeeded; a failure inside one comes from that binding's own checks.
            return new ActivityPhoneNumberBinding((LinearLayout) rootView, toolbar, recyclerViewContent, fabAdd,
                    ViewErrorBinding.bind(viewError), ViewProgressBinding.bind(viewLoading), ViewEmptyBinding.bind(viewEmpty));
        }
        // Reached only by a break out of the labeled block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
