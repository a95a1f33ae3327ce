/*
 * Holds typed references to the views of a payment-options layout whose root is a LinearLayout, so
 * screen code can use them directly. All references are final and set once in the constructor, and
 * getRoot returns the root for attaching the layout.
 */
package app.core;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import androidx.viewbinding.ViewBinding;

public final class PaymentOptionsBinding implements ViewBinding {
    public final LinearLayout root;

    public final ImageView image;

    public final MaterialButton confirmButton;

    public final MaterialRadioButton option1;

    public final MaterialRadioButton option2;

    public final MaterialRadioButton option3;

    public final RadioGroup radioGroup;

    public final RecyclerView recyclerView;

    public final MaterialToolbar toolbar;

    /**
     * Binding objects for sub-layouts rather than single views, each with its own view fields.
     */
    public final IncludedBinding includedLayout;

    public final BottomBarBinding buttons;

    public final LinearLayout container;

    /**
     * Only assigns fields; the caller must already have found each view, and nothing here checks
     * for null.
     */
    public PaymentOptionsBinding(LinearLayout rootView,
                                 ImageView image,
                                 AppBarLayout appBar,
                                 MaterialButton confirmButton,
                                 MaterialRadioButton option1,
                                 MaterialRadioButton option2,
                                 MaterialRadioButton option3,
                                 RadioGroup radioGroup,
                                 RecyclerView recyclerView,
                                 NestedScrollView scrollView,
                                 TextView title,
                                 MaterialToolbar toolbar,
                                 LinearLayout container,
                                 BottomBarBinding buttons,
                                 IncludedBinding includedLayout) {
        this.root = rootView;
        this.image = image;
        this.confirmButton = confirmButton;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.container = container;
        this.buttons = buttons;
        this.includedLayout = includedLayout;
    }

    /**
     * Returns the rootView passed to the constructor, which is separate from the container field
     * even though both are LinearLayout.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
