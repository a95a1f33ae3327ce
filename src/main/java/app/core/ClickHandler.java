/*
 * One click listener class that serves four unrelated actions chosen by kind. The fields first and
 * second are cast to different types in each branch, so a handler whose kind does not match its
 * arguments throws ClassCastException on click. Any kind other than 0, 1 or 2 takes the default
 * branch.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import ru.cynetro.tons.data.model.DeliveryAddress;
import ru.cynetro.tons.data.model.Product;
import ru.cynetro.tons.data.model.jsonapi.StoreFrontFilterTag;
import ru.cynetro.tons.ui.base.products.ProductNewView;
import ru.cynetro.tons.ui.settings.SettingsActivity;

public final class ClickHandler implements View.OnClickListener {

    public final Object first, second;
    public final int kind;

    public ClickHandler(Object object, Object second, int kind) {
        this.kind = kind;
        this.first = object;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {

        Object object = this.first,
                other = this.second;

        switch (kind) {
            case 0:
                // Kind 0: the product's favorite state is toggled before the view's listener runs,
                // so the listener receives the product in its new state.
                Product product = (Product) object;
                ProductNewView productNewView = (ProductNewView) other;

                product.toggleFavorite();
                Function1 function1 = productNewView.getAddToFavoritesListener();

                if (function1 != null) {
                    function1.invoke(product);
                }
                return;
            case 1:

                // Kind 1: the DeliveryAddress is passed to the AddressAdapter's onAddressClick
                // listener.
                AddressAdapter addressPicker = (AddressAdapter) object;
                DeliveryAddress deliveryAddress = (DeliveryAddress) other;

                addressPicker.getOnAddressClick().invoke(deliveryAddress);

                return;

            case 2:

                // Kind 2: the Context serves only as the Intent's source, while the Fragment
                // launches SettingsActivity.
                Fragment hostFragment = (Fragment) object;
                Context context = (Context) other;

                hostFragment.startActivity(new Intent(context, SettingsActivity.class));


                return;
            default:
                // Any other kind, such as 3: the tag is passed to the adapter's tag listener, if
                // one is set.
                StoreFrontFilterTagAdapter storeFrontFragment = (StoreFrontFilterTagAdapter) first;
                StoreFrontFilterTag storeFrontFilterTag = (StoreFrontFilterTag) second;

                Function1 function11 = storeFrontFragment.getOnTagClick();
                if (function11 != null) {
                    function11.invoke(storeFrontFilterTag);
                }
        }
    }
}
