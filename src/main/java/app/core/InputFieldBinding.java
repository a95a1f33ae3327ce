/*
 * Holds a text input layout's root LinearLayout and its TextInputEditText, so callers read and
 * edit the field's text without looking the view up again.
 */
package app.core;

import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;

public final class InputFieldBinding implements LayoutBinding {
   public final LinearLayout root;

   public final TextInputEditText editText;

   public InputFieldBinding(
      LinearLayout root,
      TextInputEditText editText,
      TextInputLayout editTextLayout
   ) {
      this.root = root;
      this.editText = editText;
   }

    @Override
    public LinearLayout getRoot() {
        // Returns the LinearLayout kept in root, the view to attach when showing this field.
        return root;
    }
}
