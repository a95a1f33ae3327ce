/*
 * View binding for the menu bottom-sheet layout. inflate creates the layout without a parent,
 * while bind wraps a view already inflated. Both look up the RecyclerView and title by id, and
 * throw a NullPointerException naming the first one missing. The three views are stored as Object,
 * so callers cast them back.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.tons.consumer.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MenuBottomSheetBinding implements ViewBinding {
    /**
     * The root LinearLayout; getRoot casts it back to View.
     */
    public final Object rootView;
    /**
     * The menu's RecyclerView.
     */
    public final Object secondView;
    /**
     * The title AppCompatTextView.
     */
    public final Object thirdView;

    public MenuBottomSheetBinding(ViewGroup viewGroup, ViewGroup viewGroup2, View view) {
        this.rootView = viewGroup;
        this.secondView = viewGroup2;
        this.thirdView = view;
    }

    public static MenuBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with a null parent and attachToRoot false, so the caller attaches the returned
        // root itself.
        View inflate = layoutInflater.inflate(R.layout.menu_bottom_sheet, (ViewGroup) null, false);
        // i tracks the id being checked, so the exception names the one that failed. If the list
        // is found but the title is not, i has moved on to textViewTitle.
        int i = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
        if (recyclerView != null) {
            i = R.id.textViewTitle;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textViewTitle);
            if (appCompatTextView != null) {
                // The cast assumes the layout's root element is a LinearLayout.
                return new MenuBottomSheetBinding((LinearLayout) inflate, recyclerView, appCompatTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public static MenuBottomSheetBinding bind(View view) {
        // The given view must be the LinearLayout root; the list and the title are required.
        int i = R.id.recyclerView;
        // Same id checks as inflate, run against a caller-supplied view instead of a freshly
        // inflated one.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView != null) {
            i = R.id.textViewTitle;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textViewTitle);
            if (appCompatTextView != null) {
                return new MenuBottomSheetBinding((LinearLayout) view, recyclerView, appCompatTextView);
            }
        }
        // The message resolves the id to its resource name through the view's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return (View) rootView;
    }
}
