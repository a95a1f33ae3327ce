package app.core;

import androidx.viewbinding.ViewBinding;

/** The binding of a list block nested in a screen's binding (CheckoutBinding's listPresenter). */
public interface ListPresenter extends ViewBinding {
}
