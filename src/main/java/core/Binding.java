package core;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The binding of a layout included in another one (ProductDetailBinding's stateBinding): its root
 * view, which is all its holder names.
 */
public final class Binding implements ViewBinding {
    public final View rootView;

    public Binding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
