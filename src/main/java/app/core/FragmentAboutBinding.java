/*
 * Holds the about screen's views: a LinearLayout root, the app bar as its own nested
 * AppBarBinding, and a RecyclerView for the list.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the fragment about views, built by its callers.
 */
public final class FragmentAboutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarBinding appBar;
    public final RecyclerView recyclerView;

    /**
     * Stores the three references as given; nothing is looked up or checked here.
     */
    public FragmentAboutBinding(LinearLayout rootView, AppBarBinding appBar, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
