/*
 * Holds the views of one form layout so screens can reach them directly: the scrolling root, a
 * button, a text input, an image and two text views. getRoot returns the root view, which the
 * binding interface requires.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import androidx.viewbinding.ViewBinding;

public final class FormViewBindings implements LayoutBinding {
    /**
     * Returned by getRoot and kept private, unlike the other stored views.
     */
    private final NestedScrollView rootView;
    public final MaterialButton button;
    public final TextInputEditText textInput;
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    /**
     * All views of the layout are passed in, but only six are kept. scrollView, textView,
     * both LinearLayouts and viewArrow are dropped after construction.
     */
    public FormViewBindings(NestedScrollView root, MaterialButton buttonView, NestedScrollView scrollView,
                            TextInputEditText inputView, AppCompatTextView textView, AppCompatImageView imageView,
                            LinearLayout inputLayout, LinearLayout buttonLayout, AppCompatTextView titleText,
                            AppCompatTextView descTextView, View viewArrow) {
        this.rootView = root;
        this.button = buttonView;
        this.textInput = inputView;
        this.imageView = imageView;
        this.titleText = titleText;
        // The description text view is stored under the name subtitleText.
        this.subtitleText = descTextView;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
