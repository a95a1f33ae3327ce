/*
 * Holds the views of a payment-success layout so code can reach them without lookups: the root
 * LinearLayout, a bag view, two buttons, two text views, an inner container and a nested action
 * bar binding. Every field is final and set once by the constructor, which takes its arguments in
 * declaration order.
 */
package o;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import ru.cynetro.tons.ui.payment.paymentsuccess.BagView;
import androidx.viewbinding.ViewBinding;

public final class PaymentSuccessBinding implements LayoutBinding {
    public final LinearLayout root;
    public final BagView bagView;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final ActionBarBinding actionBar;
    public final LinearLayout container;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;

    public PaymentSuccessBinding(LinearLayout rootView, BagView bagView, MaterialButton firstButton, MaterialButton secondButton, ActionBarBinding actionBar, LinearLayout container, AppCompatTextView firstText, AppCompatTextView secondText) {
        this.root = rootView;
        this.bagView = bagView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.actionBar = actionBar;
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * Exposes the top-level LinearLayout stored at construction.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
