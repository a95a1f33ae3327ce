/*
 * Holds the special-request form's views under a root RelativeLayout. These are the product name
 * and instructions fields with their input layouts, a quantity counter with decrease and increase
 * buttons, a photo preview with an upload button, a submit button and a progress bar. There is no
 * inflate or bind, so whoever constructs it looks up the views and passes them in. The constructor
 * stores each one as given, without null checks.
 */
package app.core;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.cynetro.tons.ui.productdetail.AmountTextView;

/**
 * View binding for the activity create special request views, built by its callers.
 */
public final class ActivityCreateSpecialRequestBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout counterItemLayout;
    public final AppCompatImageButton imageButtonDec;
    public final AppCompatImageButton imageButtonInc;
    public final TextInputEditText instructionsEditText;
    public final AppCompatImageView photoImageView;
    public final TextInputEditText productNameEditText;
    public final MaterialButton submitButton;
    /**
     * AmountTextView comes from the app's product detail screen package.
     */
    public final AmountTextView textViewAmount;
    public final TextInputLayout tilInstructions;
    public final TextInputLayout tilProductName;
    /**
     * The toolbar is reached through a nested AppBarBinding rather than held as a single view.
     */
    public final AppBarBinding toolbarSpecialRequest;
    public final AppCompatButton uploadPhotoButton;
    public final ProgressBar viewProgressBar;

    /**
     * Arguments are matched only by position, and several share a type: two image buttons, two
     * edit texts and two input layouts. Swapping two of them still compiles but wires the wrong
     * view.
     */
    public ActivityCreateSpecialRequestBinding(RelativeLayout rootView, RelativeLayout counterItemLayout, AppCompatImageButton imageButtonDec, AppCompatImageButton imageButtonInc, TextInputEditText instructionsEditText, AppCompatImageView photoImageView, TextInputEditText productNameEditText, MaterialButton submitButton, AmountTextView textViewAmount, TextInputLayout tilInstructions, TextInputLayout tilProductName, AppBarBinding toolbarSpecialRequest, AppCompatButton uploadPhotoButton, ProgressBar viewProgressBar) {
        this.rootView = rootView;
        this.counterItemLayout = counterItemLayout;
        this.imageButtonDec = imageButtonDec;
        this.imageButtonInc = imageButtonInc;
        this.instructionsEditText = instructionsEditText;
        this.photoImageView = photoImageView;
        this.productNameEditText = productNameEditText;
        this.submitButton = submitButton;
        this.textViewAmount = textViewAmount;
        this.tilInstructions = tilInstructions;
        this.tilProductName = tilProductName;
        this.toolbarSpecialRequest = toolbarSpecialRequest;
        this.uploadPhotoButton = uploadPhotoButton;
        this.viewProgressBar = viewProgressBar;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
