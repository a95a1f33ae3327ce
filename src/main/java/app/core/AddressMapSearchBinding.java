/*
 * Holds typed references to the address search screen's views: the search field with its clear and
 * search buttons, a cancel text, a toolbar, the suggestions list and an empty-state panel. inflate
 * inflates address_map_search and passes the root to bind. bind checks for each of seven children
 * in order, throwing with the first missing id's name. Two accessors let callers that expect a
 * layoutContent.focusView path reach the root through this same object.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.tons.consumer.R;

/**
 * View binding for address_map_search.xml.
 */
public final class AddressMapSearchBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageButton ibClear;
    public final EditText editTextSearch;
    public final LinearLayout llEmptyState;
    public final MaterialToolbar toolbar;
    /**
     * The suggestions list is only found here; this binding sets neither its adapter nor its
     * layout manager.
     */
    public final RecyclerView recyclerViewSuggestions;
    public final ImageButton ibSearch;
    public final TextView tvCancel;

    public AddressMapSearchBinding(FrameLayout rootView, ImageButton ibClear, EditText editTextSearch, LinearLayout llEmptyState, MaterialToolbar toolbar, RecyclerView recyclerViewSuggestions, ImageButton ibSearch, TextView tvCancel) {
        this.rootView = rootView;
        this.ibClear = ibClear;
        this.editTextSearch = editTextSearch;
        this.llEmptyState = llEmptyState;
        this.toolbar = toolbar;
        this.recyclerViewSuggestions = recyclerViewSuggestions;
        this.ibSearch = ibSearch;
        this.tvCancel = tvCancel;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AddressMapSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent serves only to make the root's layout params during inflation, and the root is
     * attached by hand afterwards. A null parent with attachToParent true throws on addView.
     */
    public static AddressMapSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.address_map_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order ibClear, editTextSearch, llEmptyState, toolbar,
     * recyclerViewSuggestions, ibSearch, tvCancel. That order decides which id is reported when
     * more than one is absent. The root must be a FrameLayout for the final cast.
     */
    public static AddressMapSearchBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ibClear;
            ImageButton ibClear = ViewBindings.findChildViewById(rootView, id);
            if (ibClear == null) {
                break missingId;
            }
            id = R.id.editTextSearch;
            EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
            if (editTextSearch == null) {
                break missingId;
            }
            id = R.id.llEmptyState;
            LinearLayout llEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (llEmptyState == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.recyclerViewSuggestions;
            RecyclerView recyclerViewSuggestions = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSuggestions == null) {
                break missingId;
            }
            id = R.id.ibSearch;
            ImageButton ibSearch = ViewBindings.findChildViewById(rootView, id);
            if (ibSearch == null) {
                break missingId;
            }
            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            return new AddressMapSearchBinding((FrameLayout) rootView, ibClear, editTextSearch, llEmptyState, toolbar, recyclerViewSuggestions, ibSearch, tvCancel);
        }
        // id still holds the lookup that failed, so the message names that view by its resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The screen's content, as SuggestionClickReference names it (layoutContent.focusView). */
    public AddressMapSearchBinding getLayoutContent() {
        // Returns the binding itself, not a separate child binding, so layoutContent.focusView
        // resolves to this binding's root.
        return this;
    }

    /** The view that takes the focus from the search field once a suggestion is picked. */
    public FrameLayout getFocusView() {
        // The root FrameLayout, the same object getRoot returns.
        return rootView;
    }
}
