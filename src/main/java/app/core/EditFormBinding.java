/*
 * Holds direct references to the views of an edit form rooted in a LinearLayout, so screen code
 * can read and fill the fields without looking each view up by id. Everything is handed in through
 * the constructor and kept in final fields, and getRoot exposes the outer layout. appBar,
 * bottomBar and loading are themselves bindings, so their views are reached through those objects.
 */
package app.core;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;

public final class EditFormBinding implements ViewBinding {
    public final AppBarBinding appBar;
    public final MaterialButton button;
    public final MaterialCardView card;
    public final TextInputEditText editText;
    public final TextInputEditText editText1;
    public final TextInputEditText editText2;
    public final TextInputEditText editText3;
    public final TextInputEditText editText4;
    public final TextInputEditText editText5;
    public final TextInputEditText editText6;
    public final TextInputEditText editText7;
    public final TextInputEditText editText8;
    /**
     * Only five TextInputLayouts are kept, so a layout passed to the constructor but not assigned
     * to one of these fields cannot be reached through this binding.
     */
    public final TextInputLayout inputLayout;
    public final TextInputLayout inputLayout1;
    public final TextInputLayout inputLayout3;
    public final TextInputLayout inputLayout5;
    public final TextInputLayout inputLayout9;
    public final BottomBarBinding bottomBar;
    public final LoadingViewBinding loading;
    public final LinearLayout rootView;
    public final SwitchMaterial switchView;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final NestedScrollView scrollView;
    public final TextView textView5;
    public final TextInputEditText editText9;

    /**
     * Only stores what it is given: it finds, inflates and null-checks nothing, so callers must
     * pass views already resolved from the layout, in exactly this parameter order, since many
     * parameters share a type.
     */
    public EditFormBinding(LinearLayout linearLayout, AppBarBinding appBarBinding, MaterialButton materialButton, MaterialCardView materialCardView, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4, TextInputEditText textInputEditText5, TextInputEditText textInputEditText6, TextInputEditText textInputEditText7, TextInputEditText textInputEditText8, TextInputEditText textInputEditText9, FrameLayout frameLayout, FragmentContainerView fragmentContainerView, SwitchMaterial switchMaterial, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, TextInputLayout textInputLayout5, TextInputLayout textInputLayout6, TextInputLayout textInputLayout7, TextInputLayout textInputLayout8, TextInputLayout textInputLayout9, TextInputLayout textInputLayout10, AppCompatTextView appCompatTextView, TextInputEditText textInputEditText10, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, NestedScrollView nestedScrollView, BottomBarBinding bottomBarBinding, LoadingViewBinding loadingViewBinding) {
        this.rootView = linearLayout;
        this.appBar = appBarBinding;
        this.button = materialButton;
        this.card = materialCardView;
        this.editText = textInputEditText;
        // Field suffixes run one below the parameter numbers: editText takes textInputEditText,
        // editText1 takes textInputEditText2, up to editText8 from textInputEditText9, and
        // editText9 from textInputEditText10.
        this.editText1 = textInputEditText2;
        this.editText2 = textInputEditText3;
        this.editText3 = textInputEditText4;
        this.editText4 = textInputEditText5;
        this.editText5 = textInputEditText6;
        this.editText6 = textInputEditText7;
        this.editText7 = textInputEditText8;
        this.editText8 = textInputEditText9;
        this.switchView = switchMaterial;
        // Layouts keep the same offset: inputLayout1 is textInputLayout2, inputLayout3 is
        // textInputLayout4, inputLayout5 is textInputLayout6 and inputLayout9 is
        // textInputLayout10.
        this.inputLayout = textInputLayout;
        this.inputLayout1 = textInputLayout2;
        this.inputLayout3 = textInputLayout4;
        this.inputLayout5 = textInputLayout6;
        this.inputLayout9 = textInputLayout10;
        this.editText9 = textInputEditText10;
        // Text views likewise: textView1 to textView3 take textView2 to textView4, and textView5
        // takes textView6.
        this.textView1 = textView2;
        this.textView2 = textView3;
        this.textView3 = textView4;
        this.textView5 = textView6;
        this.scrollView = nestedScrollView;
        this.bottomBar = bottomBarBinding;
        this.loading = loadingViewBinding;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
