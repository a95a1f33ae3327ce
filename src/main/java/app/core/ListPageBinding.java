/*
 * Bundles the views of a list page: four frames, a toolbar, an image, a RecyclerView, title and
 * subtitle texts, an empty-state block, a container, and button, buttons and cart-summary
 * sub-bindings. The constructor copies arguments into matching final fields, and getRoot exposes
 * the first frame as the page root.
 */
package app.core;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListPageBinding implements ViewBinding {
    public final FrameLayout topFrame;
    public final FrameLayout middleFrame;
    public final FrameLayout bottomFrame;
    public final FrameLayout sideFrame;
    /**
     * Nested bindings keep their own view references; this class holds only the binding objects,
     * so their inner views are reached through them.
     */
    public final ToolbarBinding toolbar;

    public final AppCompatImageView imageView;

    public final RecyclerView recyclerView;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;
    public final EmptyStateBinding emptyState;

    public final LinearLayout containerLayout;
    public final LayoutBinding buttonLayout;

    public final ButtonsBinding buttons;
    public final CartSummaryBinding cartSummary;

    public ListPageBinding(FrameLayout topFrame, FrameLayout middleFrame, FrameLayout bottomFrame, FrameLayout sideFrame, ToolbarBinding toolbar, AppCompatImageView imageView,
                          RecyclerView recyclerView, AppCompatTextView extraTextView,AppCompatTextView subtitleText,AppCompatTextView titleText,EmptyStateBinding emptyState, LinearLayout containerLayout,
                          LayoutBinding buttonLayout,ButtonsBinding buttons,CartSummaryBinding cartSummary) {
        this.topFrame = topFrame;
        this.middleFrame = middleFrame;
        this.bottomFrame = bottomFrame;
        this.sideFrame = sideFrame;
        this.toolbar = toolbar;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.emptyState = emptyState;
        this.containerLayout = containerLayout;
        this.buttonLayout= buttonLayout;
        this.buttons = buttons         ;
        this.cartSummary = cartSummary         ;

    }

    @Override
    public FrameLayout getRoot() {
        return topFrame;
    }
}
