package app.core;

import androidx.viewbinding.ViewBinding;

/** The view bindings' common type: a binding of one layout, whose root is its top view. */
public interface LayoutBinding extends ViewBinding {
}
