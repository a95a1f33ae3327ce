package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for fragment_shop_info.xml.
 */
public final class FragmentShopInfoBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final View layoutDaysHours;

    public FragmentShopInfoBinding(FrameLayout rootView, View layoutDaysHours) {
        this.rootView = rootView;
        this.layoutDaysHours = layoutDaysHours;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentShopInfoBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.layoutDaysHours;
            View layoutDaysHours = ViewBindings.findChildViewById(rootView, id);
            if (layoutDaysHours == null) {
                break missingId;
            }
            return new FragmentShopInfoBinding((FrameLayout) rootView, layoutDaysHours);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
