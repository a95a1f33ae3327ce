/*
 * View binding for the activity_product_photo layout. inflate inflates the layout without a parent
 * and passes its root to bind. bind looks up the app bar, photo view and toolbar by id and builds
 * the binding only when all three are found. Otherwise it throws NullPointerException naming the
 * first id that was missing. Besides the root, only the photo view and toolbar are exposed as
 * fields.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

public final class PhotoViewerBinding implements ViewBinding {
    public final PhotoView photoView;
    public final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;

    public PhotoViewerBinding(ConstraintLayout constraintLayout, AppBarLayout appBarLayout, PhotoView photoView, MaterialToolbar materialToolbar) {
        this.rootView = constraintLayout;
        this.photoView = photoView;
        this.toolbar = materialToolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PhotoViewerBinding inflate(LayoutInflater inflater) {
        // Passing a null parent with attachToRoot false means the caller must attach getRoot() to
        // a parent itself.
        return bind(inflater.inflate(R.layout.activity_product_photo, null, false));
    }

    public static PhotoViewerBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a lookup fails it still holds the id that
        // failed and the exception names it. For example, a missing toolbar gives a message with
        // the resource name for R.id.toolbar.
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.photoView;
            PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView != null) {
                id = R.id.toolbar;
                MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    // The root is cast to ConstraintLayout, so a layout with a different root type
                    // throws ClassCastException here.
                    return new PhotoViewerBinding((ConstraintLayout) rootView, appBarLayout, photoView, toolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
