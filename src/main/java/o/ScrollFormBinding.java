/*
 * Holds the views of a scrolling form layout: a NestedScrollView root, two text inputs with two
 * TextInputLayouts, a button, a progress bar, a text view and a nested app bar binding. The
 * constructor stores each reference once in a final field, and callers use the fields directly
 * instead of looking views up.
 */
package o;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import app.core.AppBarBinding;
import androidx.viewbinding.ViewBinding;

public final class ScrollFormBinding implements LayoutBinding {
    public final NestedScrollView root;
    public final MaterialButton button;
    public final TextInputEditText firstEditText;
    public final TextInputEditText secondEditText;
    public final ProgressBar progressBar;
    public final TextView textView;
    public final TextInputLayout firstLayout;
    public final TextInputLayout secondLayout;
    public final AppBarBinding appBar;

    /**
     * Each argument goes straight into the field in the same position; no argument is checked for
     * null.
     */
    public ScrollFormBinding(NestedScrollView rootView, MaterialButton button, TextInputEditText firstEditText, TextInputEditText secondEditText, ProgressBar progressBar, TextView textView, TextInputLayout firstLayout, TextInputLayout secondLayout, AppBarBinding appBar) {
        this.root = rootView;
        this.button = button;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.progressBar = progressBar;
        this.textView = textView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.appBar = appBar;
    }

    /**
     * Returns the NestedScrollView passed in as rootView.
     */
    @Override
    public NestedScrollView getRoot() {
        return root;
    }
}
