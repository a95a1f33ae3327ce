/*
 * Routes clicks from many unrelated views through one listener class. Each instance pairs a target
 * object with an integer kind, and onClick switches on the kind, casts the target and runs that
 * screen's action. Most kinds call one method on the target, close a screen, or invoke an optional
 * callback the target exposes, skipping it when it is null. The pairing is fixed at construction
 * and never checked, so a kind given the wrong target type fails only when the view is clicked.
 */
package o;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.tons.consumer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.core.AddNoteDialogFragment;
import app.core.AnalyticsTracker;
import app.core.BaseFragment3;
import app.core.ChargesCancelledView;
import app.core.FavoritesFragment;
import app.core.FilterTagsViewHolder;
import app.core.LifecycleListener;
import app.core.ProblemWithServicesFragment;
import app.core.ProductListAdapter;
import app.core.ProfileFragment;
import app.core.SettingsFragment;
import app.core.ZendeskActionRegistry;
import app.core.ContextAction;

import ru.cynetro.tons.ui.advsperm.AdvsPermActivity;
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapActivity;
import ru.cynetro.tons.ui.deliveryaddresses.consumeraddresses.ConsumerAddressesActivity;
import ru.cynetro.tons.ui.homelocation.HomeLocationActivity;
import ru.cynetro.tons.ui.loyaltycards.loyaltycardedit.LoyaltyCardEditActivity;
import ru.cynetro.tons.ui.notifications.NotificationsActivity;
import ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentActivity;
import ru.cynetro.tons.ui.views.QuantityDialpad;
import zendesk.ui.android.conversation.composer.MessageComposerView;

/* Shared click listener; kind selects which action runs on target. */
public final class ClickRouter implements View.OnClickListener {
    /**
     * Selects the switch branch: 0 to 17 each have their own case, and any other value takes the
     * default branch.
     */
    public final int kind;
    /**
     * The object acted on. Its runtime class must match the type the chosen kind casts to, or the
     * click throws ClassCastException.
     */
    public final Object target;

    /**
     * Arguments come target first, then kind, the reverse of the field order.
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
                // Each button gets its own listener instance, both wrapping the same activity.
                builder.setPositiveButton(R.string.allow, new ConfirmClickListener(activity));
                builder.setNegativeButton(R.string.not_allow, new ConfirmClickListener(activity));
                builder.show();
                return;
            }
            case 1: {
                BaseFragment3 fragment = (BaseFragment3) this.target;
                // Goes back through the main screen only when opened from it and it listens. In
                // every other case the fragment closes itself.
                fragment.notifyListenerIfFromMain();
                return;
            }
            case 2: {
                AddressMapActivity activity = (AddressMapActivity) this.target;
                // With no map on the activity the click does nothing; otherwise the camera
                // animates in by one zoom level.
                GoogleMap map = activity.getGoogleMap();
                if (map != null) {
                    map.animateCamera(CameraUpdateFactory.zoomIn());
                }
                return;
            }
            case 3: {
                ConsumerAddressesActivity activity = (ConsumerAddressesActivity) this.target;
                // The error view's retry button reloads the screen.
                activity.loadData();
                return;
            }
            case 4: {
                HomeLocationActivity activity = (HomeLocationActivity) this.target;
                // Goes through the activity's normal back handling rather than finishing it
                // directly.
                activity.onBackPressed();
                return;
            }
            case 5: {
                LoyaltyCardEditActivity activity = (LoyaltyCardEditActivity) this.target;
                // The error view's retry button reloads the screen.
                activity.loadData();
                return;
            }
            case 6: {
                NotificationsActivity activity = (NotificationsActivity) this.target;
                activity.finish();
                return;
            }
            case 7: {
                ChargesCancelledView view = (ChargesCancelledView) this.target;
                // The learn-more callback is optional; a null one makes the click a no-op.
                Function0<Unit> callback = view.getOnLeanMoreViewClick();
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
                // When the fragment currently has no dialog, the click is ignored.
                Dialog dialog = fragment.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 10: {
                SettingsFragment fragment = (SettingsFragment) this.target;
                // Unlike kind 1, nothing is asked of the fragment first. Only the presence of a
                // main-screen listener decides between going back and closing.
                LifecycleListener navigator = fragment.getListener();
                if (navigator != null) {
                    navigator.onBack();
                } else {
                    fragment.closeScreen();
                }
                return;
            }
            case 11: {
                ProductListAdapter adapter = (ProductListAdapter) this.target;
                // Optional view-more callback; null means nothing happens.
                Function0<Unit> callback = adapter.getOnViewMoreClick();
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
                // A fragment with no context skips both the analytics event and the action
                // registration.
                Context context = fragment.getContext();
                if (context != null) {
                    Properties properties = new Properties();
                    // The screen event is named Chat with empty properties and is sent only if the
                    // tracker has an Analytics instance. The action is registered under the key
                    // Profile either way.
                    Analytics analytics = AnalyticsTracker.INSTANCE.getAnalytics();
                    if (analytics != null) {
                        analytics.screen(null, "Chat", properties, null);
                    }
                    ZendeskActionRegistry.INSTANCE.registerAction("Profile", new ContextAction(context));
                }
                return;
            }
            case 14: {
                // Here the target is itself a one-argument function. It receives the clicked view,
                // so any lambda can be attached through this kind.
                Function1 callback = (Function1) this.target;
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
                // This kind is the dialpad's 8 key and appends that character.
                dialpad.appendDigit('8');
                return;
            }
            default: {
                // Every kind not listed above, not just 18, lands here and expects a
                // MessageComposerView.
                MessageComposerView composer = (MessageComposerView) this.target;
                // The attach callback, when present, is passed the gallery menu item's id; a null
                // callback makes the click a no-op.
                Function1<Integer, Unit> callback = composer.rendering.getOnAttachButtonClicked();
                if (callback != null) {
                    callback.invoke(R.id.menu_item_gallery);
                }
                return;
            }
        }
    }
}
