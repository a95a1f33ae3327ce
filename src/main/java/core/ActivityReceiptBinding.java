package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.AppBarBinding;
import app.core.ViewErrorBinding;
import com.tons.consumer.R;

/**
 * View binding for activity_receipt.xml.
 */
public final class ActivityReceiptBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarBinding appBar;
    public final ViewErrorBinding viewError;

    public ActivityReceiptBinding(LinearLayout rootView, AppBarBinding appBar, ViewErrorBinding viewError) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.viewError = viewError;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityReceiptBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityReceiptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_receipt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityReceiptBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.appBar;
            View appBarView = ViewBindings.findChildViewById(rootView, id);
            if (appBarView == null) {
                break missingId;
            }
            AppBarBinding appBar = AppBarBinding.bind(appBarView);
            id = R.id.viewError;
            View viewErrorView = ViewBindings.findChildViewById(rootView, id);
            if (viewErrorView == null) {
                break missingId;
            }
            ViewErrorBinding viewError = ViewErrorBinding.bind(viewErrorView);
            return new ActivityReceiptBinding((LinearLayout) rootView, appBar, viewError);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
