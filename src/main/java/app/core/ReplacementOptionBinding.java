/*
 * Holds the views of a replacement-option layout: the root LinearLayout, a nested
 * ProductItemBinding used as the empty placeholder, and the options detail view.
 */
package app.core;

import android.widget.LinearLayout;

import ru.cynetro.tons.ui.views.ViewReplacementOptionDetail;
import androidx.viewbinding.ViewBinding;

public final class ReplacementOptionBinding implements ViewBinding {
   public final LinearLayout root;
   public final ProductItemBinding emptyPlaceholder;
   public final ViewReplacementOptionDetail optionsDetail;

   /**
    * Stores all three arguments as given.
    */
   public ReplacementOptionBinding(LinearLayout root, ProductItemBinding emptyPlaceholderBinding, ViewReplacementOptionDetail optionsDetail) {
      this.root = root;
      this.emptyPlaceholder = emptyPlaceholderBinding;
      this.optionsDetail = optionsDetail;
   }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
