/*
 * Runs deferred UI work chosen by an integer id, casting target to the matching type when run. Id
 * 0 updates the address map screen, and any other id refreshes a ViewAddToCart widget.
 */
package o;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.core.ViewExtensionsKtKt;
import ru.cynetro.tons.data.model.googlegeocoding.GeoCoderLocation;
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapActivity;
import ru.cynetro.tons.ui.views.ViewAddToCart;

public final class ViewRunnable implements Runnable {
    public final int id;
    public final Object target;

    public ViewRunnable(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                final AddressMapActivity addressMapActivity = (AddressMapActivity) target;
                final MaterialButton btnFindMeOnMap = addressMapActivity.getBinding().btnFindMeOnMap;
                // Hides the find-me button and shows the my-location button in its place before
                // looking for a current location.
                ViewExtensionsKtKt.hide(btnFindMeOnMap);
                final FloatingActionButton fabMyLocation = addressMapActivity.getBinding().fabMyLocation;
                ViewExtensionsKtKt.show(fabMyLocation);
                final GeoCoderLocation location = addressMapActivity.getCurrentLocation();
                // Without a location, the button swap is all that happens; with one, the map is
                // centred and the address for that point is requested.
                if (location != null) {
                    addressMapActivity.centerMap();
                    addressMapActivity.getViewModel().loadAddressByLocation(location, false, true);
                    return;
                }
                return;
            default:
                ((ViewAddToCart)target).updateState();
                return;
        }
    }
}
