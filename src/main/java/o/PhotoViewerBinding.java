package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.viewbinding.ViewBinding;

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
}
