/*
 * ViewBinding for a layout whose root is a NestedScrollView, holding that root plus a
 * MaterialButton and a MaterialToolbar; the constructor takes them in that order and getRoot
 * returns the scroll view.
 */
package core;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

public final class ScrollToolbarBinding implements ViewBinding {
    public final MaterialButton modifiersButton;
    public final NestedScrollView rootView;
    public final MaterialToolbar topAppBar;

    public ScrollToolbarBinding(NestedScrollView nestedScrollView, MaterialButton materialButton, MaterialToolbar materialToolbar) {
        this.rootView = nestedScrollView;
        this.modifiersButton = materialButton;
        this.topAppBar = materialToolbar;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
