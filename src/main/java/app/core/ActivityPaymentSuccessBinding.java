/*
 * Inflates the payment success layout and resolves its toolbar, content container, title and
 * subtitle text views, bag view and two buttons into final fields. inflate always ends in bind.
 * bind looks each view up by id in a fixed order and stops at the first one absent, turning that
 * id into a resource name for the exception message. The toolbar child is wrapped in its own
 * ToolbarLayoutBinding before the remaining lookups run.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tons.consumer.R;

import ru.cynetro.tons.ui.payment.paymentsuccess.BagView;

/**
 * View binding for activity_payment_success.xml.
 */
public final class ActivityPaymentSuccessBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ToolbarLayoutBinding layoutToolbar;
    public final LinearLayout contentView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final BagView bagView;
    public final MaterialButton btnBackToHome;
    public final MaterialButton btnCheckOrderHistory;

    public ActivityPaymentSuccessBinding(LinearLayout rootView, ToolbarLayoutBinding layoutToolbar, LinearLayout contentView, AppCompatTextView titleView, AppCompatTextView subtitleView, BagView bagView, MaterialButton btnBackToHome, MaterialButton btnCheckOrderHistory) {
        this.rootView = rootView;
        this.layoutToolbar = layoutToolbar;
        this.contentView = contentView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.bagView = bagView;
        this.btnBackToHome = btnBackToHome;
        this.btnCheckOrderHistory = btnCheckOrderHistory;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPaymentSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPaymentSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters during inflation; attaching is left to the
        // addView call below, so it happens only when the caller asks for it.
        View root = inflater.inflate(R.layout.activity_payment_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPaymentSuccessBinding bind(View rootView) {
        int id;
        // Labeled block: each missing view breaks out with id still holding the id that was not
        // found, so the code after the block can name it. For example, if titleView is absent, two
        // lookups pass and the break leaves id at R.id.titleView. Returning from inside skips the
        // throw.
        missingId: {
            id = R.id.layoutToolbar;
            View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }
            // The toolbar is bound as a nested binding right away, so a failure inside
            // ToolbarLayoutBinding.bind surfaces before the later lookups run.
            ToolbarLayoutBinding layoutToolbarBinding = ToolbarLayoutBinding.bind(layoutToolbar);
            id = R.id.contentView;
            LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            id = R.id.titleView;
            // The generic lookup casts to the declared type at assignment, so a view of another
            // type under this id throws ClassCastException rather than reaching the missing-view
            // message.
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.subtitleView;
            AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }
            id = R.id.bagView;
            BagView bagView = ViewBindings.findChildViewById(rootView, id);
            if (bagView == null) {
                break missingId;
            }
            id = R.id.btnBackToHome;
            MaterialButton btnBackToHome = ViewBindings.findChildViewById(rootView, id);
            if (btnBackToHome == null) {
                break missingId;
            }
            id = R.id.btnCheckOrderHistory;
            MaterialButton btnCheckOrderHistory = ViewBindings.findChildViewById(rootView, id);
            if (btnCheckOrderHistory == null) {
                break missingId;
            }
            // Reached only when all seven lookups are non-null; the root cast assumes the layout's
            // top element is a LinearLayout.
            return new ActivityPaymentSuccessBinding((LinearLayout) rootView, layoutToolbarBinding, contentView, titleView, subtitleView, bagView, btnBackToHome, btnCheckOrderHistory);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form, so the message names the view rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
