package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.CartIconBinding;
import app.core.ViewErrorBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.tons.consumer.R;

/**
 * View binding for activity_search.xml.
 */
public final class ActivitySearchBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar searchToolbar;
    public final View viewSuggestions;
    public final View viewRecentSearches;
    public final CartIconBinding cartIcon;
    public final MaterialToolbar toolbar;
    public final RecyclerView recyclerViewSearchResult;
    public final ViewErrorBinding viewError;

    public ActivitySearchBinding(LinearLayout rootView, MaterialToolbar searchToolbar, View viewSuggestions, View viewRecentSearches, CartIconBinding cartIcon, MaterialToolbar toolbar, RecyclerView recyclerViewSearchResult, ViewErrorBinding viewError) {
        this.rootView = rootView;
        this.searchToolbar = searchToolbar;
        this.viewSuggestions = viewSuggestions;
        this.viewRecentSearches = viewRecentSearches;
        this.cartIcon = cartIcon;
        this.toolbar = toolbar;
        this.recyclerViewSearchResult = recyclerViewSearchResult;
        this.viewError = viewError;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySearchBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.searchToolbar;
            MaterialToolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);
            if (searchToolbar == null) {
                break missingId;
            }
            id = R.id.viewSuggestions;
            View viewSuggestions = ViewBindings.findChildViewById(rootView, id);
            if (viewSuggestions == null) {
                break missingId;
            }
            id = R.id.viewRecentSearches;
            View viewRecentSearches = ViewBindings.findChildViewById(rootView, id);
            if (viewRecentSearches == null) {
                break missingId;
            }
            id = R.id.cartIcon;
            View cartIconView = ViewBindings.findChildViewById(rootView, id);
            if (cartIconView == null) {
                break missingId;
            }
            CartIconBinding cartIcon = CartIconBinding.bind(cartIconView);
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.recyclerViewSearchResult;
            RecyclerView recyclerViewSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSearchResult == null) {
                break missingId;
            }
            id = R.id.viewError;
            View viewErrorView = ViewBindings.findChildViewById(rootView, id);
            if (viewErrorView == null) {
                break missingId;
            }
            ViewErrorBinding viewError = ViewErrorBinding.bind(viewErrorView);
            return new ActivitySearchBinding((LinearLayout) rootView, searchToolbar, viewSuggestions, viewRecentSearches, cartIcon, toolbar, recyclerViewSearchResult, viewError);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
