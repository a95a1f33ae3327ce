package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

import com.tons.consumer.R;

/**
 * View binding for activity_product_photo.xml.
 */
public final class ActivityProductPhotoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView photoView;
    public final Toolbar toolbar;

    public ActivityProductPhotoBinding(LinearLayout rootView, ImageView photoView, Toolbar toolbar) {
        this.rootView = rootView;
        this.photoView = photoView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityProductPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityProductPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_product_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityProductPhotoBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        int id = R.id.photoView;
        ImageView photoView = rootView.findViewById(id);
        if (photoView != null) {
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar != null) {
                return new ActivityProductPhotoBinding((LinearLayout) rootView, photoView, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
