/*
 * Wraps the credit screen's root LinearLayout and binds no child views, so bind only rejects null
 * and casts. inflate never attaches during inflation; it adds the view to parent itself when
 * asked.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.tons.consumer.R;

/**
 * View binding for activity_credit.xml.
 */
public final class ActivityCreditBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ActivityCreditBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityCreditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCreditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps root as the layout's own root. With attachToParent true and a
        // null parent, addView throws.
        View root = inflater.inflate(R.layout.activity_credit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCreditBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityCreditBinding((LinearLayout) rootView);
    }
}
