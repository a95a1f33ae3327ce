/*
 * View binding that holds a root layout and nine text views and exposes each text view through a
 * getter named for the receipt field it shows.
 */
package app.core;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IssueViewHolderViews implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Receives the barrier, the inner layout and eighteen text views, but stores only the root and
     * the even-numbered text views 0 through 16. The rest are not kept, so a new getter needs its
     * view stored here and a matching field added.
     */
    public IssueViewHolderViews(ConstraintLayout rootLayout, Barrier barrier, ConstraintLayout contentLayout, AppCompatTextView appCompatTextView0, AppCompatTextView appCompatTextView1, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView11, AppCompatTextView appCompatTextView12, AppCompatTextView appCompatTextView13, AppCompatTextView appCompatTextView14, AppCompatTextView appCompatTextView15, AppCompatTextView appCompatTextView16, AppCompatTextView appCompatTextView17) {
        this.rootView = rootLayout;
        this.textView0 = appCompatTextView0;
        this.textView2 = appCompatTextView2;
        this.textView4 = appCompatTextView4;
        this.textView6 = appCompatTextView6;
        this.textView8 = appCompatTextView8;
        this.textView10 = appCompatTextView10;
        this.textView12 = appCompatTextView12;
        this.textView14 = appCompatTextView14;
        this.textView16 = appCompatTextView16;
    }

    /**
     * Each field is assigned once in the constructor; declaration order differs from assignment
     * order, which does not matter for final fields.
     */
    public final AppCompatTextView textView0;
    public final AppCompatTextView textView16;
    public final AppCompatTextView textView14;
    public final AppCompatTextView textView12;
    public final AppCompatTextView textView10;
    public final AppCompatTextView textView8;
    public final AppCompatTextView textView6;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView2;

    @Override
    public ConstraintLayout getRoot() {
        // The root is the outer ConstraintLayout passed first, not contentLayout.
        return rootView;
    }
    /** The delivered receipt's fields, in the order view_receipt_order_details_delivered lays them out. */
    public AppCompatTextView getDeliveredTo() {
        // Each getter returns the stored view directly; no lookup happens on the call.
        return textView0;
    }

    public AppCompatTextView getLoyaltyCardNumber() {
        return textView2;
    }

    public AppCompatTextView getAcceptedDate() {
        return textView4;
    }

    public AppCompatTextView getOrderId() {
        return textView6;
    }

    public AppCompatTextView getPlacedBy() {
        return textView8;
    }

    public AppCompatTextView getPlacedDate() {
        return textView10;
    }

    public AppCompatTextView getPaymentType() {
        return textView12;
    }

    public AppCompatTextView getSelectedStoreName() {
        return textView14;
    }

    public AppCompatTextView getGrocerFullName() {
        return textView16;
    }
}
