/*
 * Binds activity_search, a LinearLayout root holding the search toolbar, the suggestion and
 * recent-search panels with their lists, a cart icon, a toolbar, a filters panel, the result list,
 * and the loading, empty, filter-collision and error views. bind looks up these thirteen children
 * in a fixed order inside the labeled block missingId, and hands each included layout to its own
 * binding class. It throws a NullPointerException naming the first child not found. The sort
 * label, content, is not checked by bind: the constructor looks it up itself, so every way of
 * building this binding runs that lookup.
 */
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
import app.core.ViewFiltersPanelBinding;
import app.core.ViewLoadingBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.tons.consumer.R;

/**
 * View binding for activity_search.xml.
 */
public final class ActivitySearchBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ViewSearchToolbarBinding searchToolbar;
    /**
     * The panel that holds recyclerViewSuggestions, typed only as View.
     */
    public final View viewSuggestions;
    public final RecyclerView recyclerViewSuggestions;
    /**
     * The panel that holds recyclerViewRecentSearches, typed only as View.
     */
    public final View viewRecentSearches;
    public final RecyclerView recyclerViewRecentSearches;
    public final CartIconBinding cartIcon;
    /**
     * Found by the id toolbar; it is separate from the included searchToolbar layout.
     */
    public final MaterialToolbar toolbar;
    public final ViewFiltersPanelBinding viewFiltersPanel;
    public final RecyclerView recyclerViewSearchResult;
    public final ViewLoadingBinding viewLoading;
    public final ViewSearchEmptyBinding searchEmpty;
    public final ViewFiltersCollisionBinding viewFiltersCollision;
    public final ViewErrorBinding viewError;
    /** The label of the chosen sort (SortSelectObserver). */
    public final SearchContentBinding content;

    public ActivitySearchBinding(LinearLayout rootView, ViewSearchToolbarBinding searchToolbar, View viewSuggestions, RecyclerView recyclerViewSuggestions, View viewRecentSearches, RecyclerView recyclerViewRecentSearches, CartIconBinding cartIcon, MaterialToolbar toolbar, ViewFiltersPanelBinding viewFiltersPanel, RecyclerView recyclerViewSearchResult, ViewLoadingBinding viewLoading, ViewSearchEmptyBinding searchEmpty, ViewFiltersCollisionBinding viewFiltersCollision, ViewErrorBinding viewError) {
        this.rootView = rootView;
        this.searchToolbar = searchToolbar;
        this.viewSuggestions = viewSuggestions;
        this.recyclerViewSuggestions = recyclerViewSuggestions;
        this.viewRecentSearches = viewRecentSearches;
        this.recyclerViewRecentSearches = recyclerViewRecentSearches;
        this.cartIcon = cartIcon;
        this.toolbar = toolbar;
        this.viewFiltersPanel = viewFiltersPanel;
        this.recyclerViewSearchResult = recyclerViewSearchResult;
        this.viewLoading = viewLoading;
        this.searchEmpty = searchEmpty;
        this.viewFiltersCollision = viewFiltersCollision;
        this.viewError = viewError;
        // Looked up with findViewById on the root, outside bind's checks. If no view has the id
        // content, null reaches SearchContentBinding.bind, which throws NullPointerException with
        // the message rootView. If that view is not a FrameLayout, the cast there fails.
        this.content = SearchContentBinding.bind(rootView.findViewById(R.id.content));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params. A true attachToParent needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySearchBinding bind(View rootView) {
        int id;
        // Each step assigns id before searching, so a break leaves the id of the view that was not
        // found. Full success returns from inside the block.
        missingId: {
            id = R.id.searchToolbar;
            View searchToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (searchToolbarView == null) {
                break missingId;
            }
            // An included layout: the found view is bound by ViewSearchToolbarBinding, whose
            // fields reach its inner views.
            ViewSearchToolbarBinding searchToolbar = ViewSearchToolbarBinding.bind(searchToolbarView);
            id = R.id.viewSuggestions;
            View viewSuggestions = ViewBindings.findChildViewById(rootView, id);
            if (viewSuggestions == null) {
                break missingId;
            }
            id = R.id.recyclerViewSuggestions;
            RecyclerView recyclerViewSuggestions = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSuggestions == null) {
                break missingId;
            }
            id = R.id.viewRecentSearches;
            View viewRecentSearches = ViewBindings.findChildViewById(rootView, id);
            if (viewRecentSearches == null) {
                break missingId;
            }
            id = R.id.recyclerViewRecentSearches;
            RecyclerView recyclerViewRecentSearches = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewRecentSearches == null) {
                break missingId;
            }
            id = R.id.cartIcon;
            View cartIconView = ViewBindings.findChildViewById(rootView, id);
            if (cartIconView == null) {
                break missingId;
            }
            // The cart icon is also an included layout, bound by CartIconBinding. The same holds
            // below for the filters panel, loading, empty, collision and error views.
            CartIconBinding cartIcon = CartIconBinding.bind(cartIconView);
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.viewFiltersPanel;
            View viewFiltersPanelView = ViewBindings.findChildViewById(rootView, id);
            if (viewFiltersPanelView == null) {
                break missingId;
            }
            ViewFiltersPanelBinding viewFiltersPanel = ViewFiltersPanelBinding.bind(viewFiltersPanelView);
            id = R.id.recyclerViewSearchResult;
            RecyclerView recyclerViewSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSearchResult == null) {
                break missingId;
            }
            id = R.id.viewLoading;
            View viewLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (viewLoadingView == null) {
                break missingId;
            }
            ViewLoadingBinding viewLoading = ViewLoadingBinding.bind(viewLoadingView);
            id = R.id.searchEmpty;
            View searchEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (searchEmptyView == null) {
                break missingId;
            }
            ViewSearchEmptyBinding searchEmpty = ViewSearchEmptyBinding.bind(searchEmptyView);
            id = R.id.viewFiltersCollision;
            View viewFiltersCollisionView = ViewBindings.findChildViewById(rootView, id);
            if (viewFiltersCollisionView == null) {
                break missingId;
            }
            ViewFiltersCollisionBinding viewFiltersCollision = ViewFiltersCollisionBinding.bind(viewFiltersCollisionView);
            id = R.id.viewError;
            View viewErrorView = ViewBindings.findChildViewById(rootView, id);
            if (viewErrorView == null) {
                break missingId;
            }
            ViewErrorBinding viewError = ViewErrorBinding.bind(viewErrorView);
            // Calling the constructor also runs its content lookup, so a missing sort label fails
            // only after all thirteen checked views were found. The cast requires a LinearLayout
            // root.
            return new ActivitySearchBinding((LinearLayout) rootView, searchToolbar, viewSuggestions, recyclerViewSuggestions, viewRecentSearches, recyclerViewRecentSearches, cartIcon, toolbar, viewFiltersPanel, recyclerViewSearchResult, viewLoading, searchEmpty, viewFiltersCollision, viewError);
        }
        // The message carries the package:type/entry name, for example
        // com.tons.consumer:id/viewError when the error view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
