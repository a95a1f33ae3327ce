/*
 * Holds the views of a store-category item inflated from item_store_category_constraint: a
 * LinearLayout root, a RecyclerView and two TextViews. inflate builds the instance and can attach
 * the root to a parent, and getRoot exposes that root.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tons.consumer.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemStoreCategoryBinding implements LayoutBinding {
    public final LinearLayout rootView;
    public final RecyclerView tableLayoutProducts;
    public final TextView textViewStoreFrontCategory;
    public final TextView textViewViewMore;

    public ItemStoreCategoryBinding(LinearLayout linearLayout, RecyclerView recyclerView, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.tableLayoutProducts = recyclerView;
        this.textViewStoreFrontCategory = textView;
        this.textViewViewMore = textView2;
    }

    /**
     * Inflates with attachToRoot false, so the returned view is the layout root itself, and
     * attaches it to viewGroup only when z is true. The three children are fetched in order and
     * each must be non-null. i records which lookup failed, so the exception names the first
     * missing ID; for example, it names R.id.textViewStoreFrontCategory when the RecyclerView
     * exists but that text view does not.
     */
    public static ItemStoreCategoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i;
        View root = layoutInflater.inflate(R.layout.item_store_category_constraint, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.tableLayoutProducts);
        if (recyclerView != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.textViewStoreFrontCategory);
            if (textView != null) {
                TextView textView2 = (TextView) ViewBindings.findChildViewById(root, R.id.textViewViewMore);
                if (textView2 != null) {
                    // The root is cast to LinearLayout, so the layout's top element must be one.
                    return new ItemStoreCategoryBinding((LinearLayout) root, recyclerView, textView, textView2);
                }
                i = R.id.textViewViewMore;
            } else {
                i = R.id.textViewStoreFrontCategory;
            }
        } else {
            i = R.id.tableLayoutProducts;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
