/*
 * Binds the sort label layout, a FrameLayout root holding the sortText label. It is built only
 * through bind. bind rejects a null root, looks up sortText, and throws a NullPointerException
 * naming that id when the label is absent.
 */
package common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for view_search_sort.xml: the label of the chosen sort, which opens the sorting screen.
 */
public final class SearchContentBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView sortText;

    public SearchContentBinding(FrameLayout rootView, TextView sortText) {
        this.rootView = rootView;
        this.sortText = sortText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * A null root arrives here when ActivitySearchBinding's constructor finds no content view, and
     * it surfaces as the message rootView.
     */
    public static SearchContentBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView sortText = ViewBindings.findChildViewById(rootView, R.id.sortText);
        if (sortText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.sortText)));
        }
        return new SearchContentBinding((FrameLayout) rootView, sortText);
    }
}
