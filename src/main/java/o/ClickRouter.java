package o;

import android.app.Dialog;
import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.tons.consumer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Objects;

import app.core.AddNoteDialogFragment;
import app.core.ChargesCancelledView;
import app.core.FavoritesFragment;
import app.core.FilterTagsViewHolder;
import app.core.ProblemWithServicesFragment;
import app.core.ProductListAdapter;
import app.core.ProfileFragment;

import ru.cynetro.tons.ui.advsperm.AdvsPermActivity;
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapActivity;
import ru.cynetro.tons.ui.deliveryaddresses.consumeraddresses.ConsumerAddressesActivity;
import ru.cynetro.tons.ui.homelocation.HomeLocationActivity;
import ru.cynetro.tons.ui.loyaltycards.loyaltycardedit.LoyaltyCardEditActivity;
import ru.cynetro.tons.ui.notifications.NotificationsActivity;
import ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentActivity;
import ru.cynetro.tons.ui.views.QuantityDialpad;

/* Shared click listener; kind selects which action runs on target. */
public final class ClickRouter implements View.OnClickListener {
    /**
     * kind picks the branch in onClick, and target must be of the type that branch casts to. A
     * mismatch throws ClassCastException only when the view is clicked, not when the router is
     * built.
     */
    public final int kind;
    public final Object target;

    /**
     * Arguments are in the order target, then kind. This is the reverse of the field order.
     */
    public ClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.kind) {
            case 0: {
                AdvsPermActivity activity = (AdvsPermActivity) this.target;
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, R.style.LongAlertDialog);
                builder.setTitle(R.string.adv_perm_dialog_title);
                builder.setMessage(R.string.adv_perm_dialog_message);
                builder.setPositiveButton(R.string.allow, new ConfirmClickListener(activity));
                builder.setNegativeButton(R.string.not_allow, new ConfirmClickListener(activity));
                builder.show();
                return;
            }
            case 1: {
                ClosableFragment fragment = (ClosableFragment) this.target;
                // Goes back only when the fragment allows it and has a navigator. In every other
                // case the fragment closes itself.
                if (fragment.canNavigateBack()) {
                    Navigator navigator = fragment.navigator;
                    if (navigator != null) {
                        navigator.navigateBack();
                        return;
                    }
                }
                fragment.close();
                return;
            }
            case 2: {
                AddressMapActivity activity = (AddressMapActivity) this.target;
                MapController map = activity.map;
                // If the map is not set yet, the click does nothing.
                if (map != null) {
                    RemoteObject update;
                    try {
                        // onClick cannot throw checked exceptions, so a RemoteException from the
                        // factory or from the delegate is rethrown unchecked as
                        // RuntimeRemoteException.
                        update = CameraUpdates.getFactory().createUpdate();
                        // A null update fails here with "null reference" and never reaches the map
                        // delegate.
                        Objects.requireNonNull(update, "null reference");
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                    try {
                        map.delegate.applyCameraUpdate(update);
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                }
                return;
            }
            case 3: {
                ConsumerAddressesActivity activity = (ConsumerAddressesActivity) this.target;
                activity.onButtonClick();
                return;
            }
            case 4: {
                HomeLocationActivity activity = (HomeLocationActivity) this.target;
                activity.onBackPressed();
                return;
            }
            case 5: {
                LoyaltyCardEditActivity activity = (LoyaltyCardEditActivity) this.target;
                activity.onButtonClick();
                return;
            }
            case 6: {
                NotificationsActivity activity = (NotificationsActivity) this.target;
                activity.finish();
                return;
            }
            case 7: {
                ChargesCancelledView view = (ChargesCancelledView) this.target;
                Function0<Unit> callback = view.getOnLeanMoreViewClick();
                // A null callback means the click is ignored. Kinds 11 and 16 follow the same
                // rule.
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
            case 8: {
                ProblemWithServicesFragment fragment = (ProblemWithServicesFragment) this.target;
                fragment.onButtonClick();
                return;
            }
            case 9: {
                AddNoteDialogFragment fragment = (AddNoteDialogFragment) this.target;
                Dialog dialog = fragment.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 10: {
                SettingsFragment fragment = (SettingsFragment) this.target;
                // Unlike kind 1, nothing is asked of the fragment first. Only the presence of a
                // navigator decides between going back and closing.
                Navigator navigator = fragment.navigator;
                if (navigator != null) {
                    navigator.navigateBack();
                } else {
                    fragment.close();
                }
                return;
            }
            case 11: {
                ProductListAdapter adapter = (ProductListAdapter) this.target;
                NoArgFunction<UnitValue> callback = adapter.clickCallback;
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
            case 12: {
                FavoritesFragment fragment = (FavoritesFragment) this.target;
                fragment.onButtonClick();
                return;
            }
            case 13: {
                ProfileFragment fragment = (ProfileFragment) this.target;
                Context context = fragment.getContext();
                // Without a context, as in a detached fragment, the click is ignored. With one,
                // the launch happens even when no analytics instance is set.
                if (context != null) {
                    AnalyticsProperties properties = new AnalyticsProperties();
                    com.segment.analytics.Analytics analytics = AnalyticsHolder.analytics;
                    if (analytics != null) {
                        analytics.screen(null, "Chat", properties, null);
                    }
                    Launcher.INSTANCE.launch("Profile", new ContextLaunchTarget(context));
                }
                return;
            }
            case 14: {
                Function1 callback = (Function1) this.target;
                // This is the only kind that passes the clicked view on.
                callback.invoke(it);
                return;
            }
            case 15: {
                ShopSubDepartmentActivity activity = (ShopSubDepartmentActivity) this.target;
                activity.finish();
                return;
            }
            case 16: {
                FilterTagsViewHolder holder = (FilterTagsViewHolder) this.target;
                Function0<Unit> callback = holder.getOnClearClick();
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
            case 17: {
                QuantityDialpad dialpad = (QuantityDialpad) this.target;
                // The digit is fixed, so each dialpad key needs its own router.
                dialpad.appendDigit('8');
                return;
            }
            default: {
                // Every kind not listed above, not just 18, lands here and expects a
                // MenuItemPicker.
                MenuItemPicker picker = (MenuItemPicker) this.target;
                OneArgFunction callback = picker.itemCallback;
                if (callback != null) {
                    callback.invoke(R.id.menu_item_gallery);
                }
                return;
            }
        }
    }
}
