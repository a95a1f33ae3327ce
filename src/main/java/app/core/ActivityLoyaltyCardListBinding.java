/*
 * Wraps the loyalty card list screen's root LinearLayout and binds no child views, so its code
 * only inflates, casts and returns the root. Both inflate methods end in bind, which is where a
 * null or wrongly typed root fails.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.tons.consumer.R;

/**
 * View binding for activity_loyalty_card_list.xml.
 */
public final class ActivityLoyaltyCardListBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ActivityLoyaltyCardListBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityLoyaltyCardListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoyaltyCardListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_loyalty_card_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoyaltyCardListBinding bind(View rootView) {
        // A root that is not a LinearLayout passes this check but fails at the cast below with a
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityLoyaltyCardListBinding((LinearLayout) rootView);
    }
}
