/*
 * Binding for two text views, in which the first text view serves as the root.
 */
package app.core;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class TextViewBinding implements LayoutBinding {
    public final AppCompatTextView firstText;

    public final AppCompatTextView secondText;

    public TextViewBinding(AppCompatTextView firstText, AppCompatTextView secondText) {
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * The return type narrows to AppCompatTextView, so callers get the first text view without a
     * cast.
     */
    @Override
    public AppCompatTextView getRoot() {
        return firstText;
    }
}
