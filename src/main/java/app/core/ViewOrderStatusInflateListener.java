/*
 * Binds the children of an inflated order-status stub into a ViewOrderStatusBinding and stores it
 * on the ViewOrderStatus that owns this listener. onInflate walks a fixed sequence of lookups
 * against the inflated view. Before each lookup it records in i the ID it is about to search, and
 * each found view gates the next lookup through a nested null check. When every lookup succeeds,
 * the binding is built and the method returns. The first null drops through all the nested blocks
 * to a single throw that names whatever ID i held at that moment.
 */
package app.core;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tons.consumer.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import ru.cynetro.tons.ui.views.ViewOrderStatus;

/**
 * As a ViewStub.OnInflateListener, this class gets onInflate with the stub and the view it
 * inflated. The owner's binding is assigned only inside that callback, so it changes only once
 * inflation has happened.
 */
public final class ViewOrderStatusInflateListener implements ViewStub.OnInflateListener {
    /**
     * The owner whose binding field receives the result; the constructor sets it, and it is the
     * only state this listener keeps.
     */
    public final ViewOrderStatus viewOrderStatus;

    /**
     * The view argument is the inflated layout root, and the stub parameter is not read. Lookups
     * go through ViewLookup.findChildViewById on that root, and each result is cast to its
     * expected widget type. A view found under the right ID but of a different class therefore
     * ends with ClassCastException rather than the missing-view message.
     */
    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        ViewOrderStatus viewOrderStatus = this.viewOrderStatus;
        KProperty<Object>[] properties = ViewOrderStatus.delegatedProperties;
        // Fails fast with a null-parameter exception if the listener was built around a null
        // owner, before any view is searched. This keeps the later assignment to
        // viewOrderStatus.binding from hitting a null receiver.
        Intrinsics.checkNotNullParameter(viewOrderStatus, "this$0");
        // i starts at the first ID searched, and every later step overwrites it just before its
        // own lookup, so i always equals the ID whose absence stops the chain. For example, if
        // barrier2 and barrier3 are found but barrier6 is not, i is R.id.barrier6 when control
        // reaches the throw.
        int i = R.id.barrier2;
        // The three Barrier helpers are looked up first. They are ConstraintLayout helpers with no
        // visible content of their own, yet the layout must still contain them or binding fails.
        Barrier barrier2 = (Barrier) ViewLookup.findChildViewById(view, R.id.barrier2);
        if (barrier2 != null) {
            i = R.id.barrier3;
            Barrier barrier3 = (Barrier) ViewLookup.findChildViewById(view, R.id.barrier3);
            if (barrier3 != null) {
                i = R.id.barrier6;
                Barrier barrier6 = (Barrier) ViewLookup.findChildViewById(view, R.id.barrier6);
                if (barrier6 != null) {
                    i = R.id.buttonReviewChanges;
                    // The review-changes button and the card container come next. They are cast to
                    // MaterialButton and MaterialCardView, so the layout must declare those
                    // classes or subclasses for the casts to pass.
                    MaterialButton buttonReviewChanges = (MaterialButton) ViewLookup.findChildViewById(view, R.id.buttonReviewChanges);
                    if (buttonReviewChanges != null) {
                        i = R.id.cardView;
                        MaterialCardView cardView = (MaterialCardView) ViewLookup.findChildViewById(view, R.id.cardView);
                        if (cardView != null) {
                            i = R.id.footerDelivering;
                            // footerDelivering is kept as a plain View, so its lookup can fail
                            // only when the view is absent, never because of its type.
                            View footerDelivering = ViewLookup.findChildViewById(view, R.id.footerDelivering);
                            if (footerDelivering != null) {
                                i = R.id.imageViewDotCompleted;
                                // The four dot images are searched in a fixed order: completed,
                                // delivering, shopping, then shopping-completed. Reordering these
                                // steps changes which ID is reported when several are missing,
                                // because only the first absent one is ever named.
                                AppCompatImageView imageViewDotCompleted = (AppCompatImageView) ViewLookup.findChildViewById(view, R.id.imageViewDotCompleted);
                                if (imageViewDotCompleted != null) {
                                    i = R.id.imageViewDotDelivering;
                                    AppCompatImageView imageViewDotDelivering = (AppCompatImageView) ViewLookup.findChildViewById(view, R.id.imageViewDotDelivering);
                                    if (imageViewDotDelivering != null) {
                                        i = R.id.imageViewDotShopping;
                                        AppCompatImageView imageViewDotShopping = (AppCompatImageView) ViewLookup.findChildViewById(view, R.id.imageViewDotShopping);
                                        if (imageViewDotShopping != null) {
                                            i = R.id.imageViewDotShoppingCompleted;
                                            AppCompatImageView imageViewDotShoppingCompleted = (AppCompatImageView) ViewLookup.findChildViewById(view, R.id.imageViewDotShoppingCompleted);
                                            if (imageViewDotShoppingCompleted != null) {
                                                // The driver avatar, map and shopper avatar images
                                                // come next. Each result is cast before its null
                                                // check, which is harmless for a missing view
                                                // because casting null never throws.
                                                i = R.id.imageViewDriverAvatar;
                                                AppCompatImageView imageViewDriverAvatar = (AppCompatImageView) ViewLookup.findChildViewById(view, R.id.imageViewDriverAvatar);
                                                if (imageViewDriverAvatar != null) {
                                                    i = R.id.imageViewMap;
                                                    AppCompatImageView imageViewMap = (AppCompatImageView) ViewLookup.findChildViewById(view, R.id.imageViewMap);
                                                    if (imageViewMap != null) {
                                                        i = R.id.imageViewShopperAvatar;
                                                        AppCompatImageView imageViewShopperAvatar = (AppCompatImageView) ViewLookup.findChildViewById(view, R.id.imageViewShopperAvatar);
                                                        if (imageViewShopperAvatar != null) {
                                                            // Both status images must be present. Nothing here
                                                            // treats any child as optional, so a layout lacking
                                                            // either one cannot be bound by this listener.
                                                            i = R.id.imageViewStatusShopping;
                                                            AppCompatImageView imageViewStatusShopping = (AppCompatImageView) ViewLookup.findChildViewById(view, R.id.imageViewStatusShopping);
                                                            if (imageViewStatusShopping != null) {
                                                                i = R.id.imageViewStatusShoppingCompleted;
                                                                AppCompatImageView imageViewStatusShoppingCompleted = (AppCompatImageView) ViewLookup.findChildViewById(view, R.id.imageViewStatusShoppingCompleted);
                                                                if (imageViewStatusShoppingCompleted != null) {
                                                                    i = R.id.layoutCompleted;
                                                                    // The four section containers are ConstraintLayouts:
                                                                    // completed, delivering, shopping and
                                                                    // shopping-complete. They are only fetched, not
                                                                    // inspected, so their own children are checked only
                                                                    // where this method searches their IDs.
                                                                    ConstraintLayout layoutCompleted = (ConstraintLayout) ViewLookup.findChildViewById(view, R.id.layoutCompleted);
                                                                    if (layoutCompleted != null) {
                                                                        i = R.id.layoutDelivering;
                                                                        ConstraintLayout layoutDelivering = (ConstraintLayout) ViewLookup.findChildViewById(view, R.id.layoutDelivering);
                                                                        if (layoutDelivering != null) {
                                                                            i = R.id.layoutShopping;
                                                                            ConstraintLayout layoutShopping = (ConstraintLayout) ViewLookup.findChildViewById(view, R.id.layoutShopping);
                                                                            if (layoutShopping != null) {
                                                                                i = R.id.layoutShoppingComplete;
                                                                                ConstraintLayout layoutShoppingComplete = (ConstraintLayout) ViewLookup.findChildViewById(view, R.id.layoutShoppingComplete);
                                                                                if (layoutShoppingComplete != null) {
                                                                                    // The root cast to LinearLayout sits inside the
                                                                                    // chain, after the section lookups, and runs only
                                                                                    // when those succeed. A root of another class then
                                                                                    // fails with ClassCastException instead of reaching
                                                                                    // the missing-view message. The same reference later
                                                                                    // fills two constructor slots.
                                                                                    LinearLayout linearLayout = (LinearLayout) view;
                                                                                    i = R.id.textViewChangesCounter;
                                                                                    // The text lookups start here. Every one is cast to
                                                                                    // AppCompatTextView, and they are searched in the
                                                                                    // order written, from the changes counter through
                                                                                    // the shopping count.
                                                                                    AppCompatTextView textViewChangesCounter = (AppCompatTextView) ViewLookup.findChildViewById(view, R.id.textViewChangesCounter);
                                                                                    if (textViewChangesCounter != null) {
                                                                                        i = R.id.textViewCompleted;
                                                                                        AppCompatTextView textViewCompleted = (AppCompatTextView) ViewLookup.findChildViewById(view, R.id.textViewCompleted);
                                                                                        if (textViewCompleted != null) {
                                                                                            i = R.id.textViewDelivering;
                                                                                            AppCompatTextView textViewDelivering = (AppCompatTextView) ViewLookup.findChildViewById(view, R.id.textViewDelivering);
                                                                                            if (textViewDelivering != null) {
                                                                                                i = R.id.textViewDeliveringTime;
                                                                                                AppCompatTextView textViewDeliveringTime = (AppCompatTextView) ViewLookup.findChildViewById(view, R.id.textViewDeliveringTime);
                                                                                                if (textViewDeliveringTime != null) {
                                                                                                    i = R.id.textViewDriverInfo;
                                                                                                    AppCompatTextView textViewDriverInfo = (AppCompatTextView) ViewLookup.findChildViewById(view, R.id.textViewDriverInfo);
                                                                                                    if (textViewDriverInfo != null) {
                                                                                                        i = R.id.textViewShopperMessage;
                                                                                                        AppCompatTextView textViewShopperMessage = (AppCompatTextView) ViewLookup.findChildViewById(view, R.id.textViewShopperMessage);
                                                                                                        if (textViewShopperMessage != null) {
                                                                                                            i = R.id.textViewShopping;
                                                                                                            AppCompatTextView textViewShopping = (AppCompatTextView) ViewLookup.findChildViewById(view, R.id.textViewShopping);
                                                                                                            if (textViewShopping != null) {
                                                                                                                i = R.id.textViewShoppingComplete;
                                                                                                                AppCompatTextView textViewShoppingComplete = (AppCompatTextView) ViewLookup.findChildViewById(view, R.id.textViewShoppingComplete);
                                                                                                                if (textViewShoppingComplete != null) {
                                                                                                                    i = R.id.textViewShoppingCompleted;
                                                                                                                    AppCompatTextView textViewShoppingCompleted = (AppCompatTextView) ViewLookup.findChildViewById(view, R.id.textViewShoppingCompleted);
                                                                                                                    if (textViewShoppingCompleted != null) {
                                                                                                                        i = R.id.textViewShoppingCount;
                                                                                                                        AppCompatTextView textViewShoppingCount = (AppCompatTextView) ViewLookup.findChildViewById(view, R.id.textViewShoppingCount);
                                                                                                                        if (textViewShoppingCount != null) {
                                                                                                                            i = R.id.view;
                                                                                                                            // The numbered views, view through view6, are typed
                                                                                                                            // View, so like footerDelivering they can fail only
                                                                                                                            // by being absent. This method gives them no role;
                                                                                                                            // the binding receives them in order.
                                                                                                                            View view0 = ViewLookup.findChildViewById(view, R.id.view);
                                                                                                                            if (view0 != null) {
                                                                                                                                i = R.id.view1;
                                                                                                                                View view1 = ViewLookup.findChildViewById(view, R.id.view1);
                                                                                                                                if (view1 != null) {
                                                                                                                                    i = R.id.view2;
                                                                                                                                    View view2 = ViewLookup.findChildViewById(view, R.id.view2);
                                                                                                                                    if (view2 != null) {
                                                                                                                                        i = R.id.view3;
                                                                                                                                        View view3 = ViewLookup.findChildViewById(view, R.id.view3);
                                                                                                                                        if (view3 != null) {
                                                                                                                                            i = R.id.view4;
                                                                                                                                            View view4 = ViewLookup.findChildViewById(view, R.id.view4);
                                                                                                                                            if (view4 != null) {
                                                                                                                                                i = R.id.view5;
                                                                                                                                                View view5 = ViewLookup.findChildViewById(view, R.id.view5);
                                                                                                                                                if (view5 != null) {
                                                                                                                                                    i = R.id.view6;
                                                                                                                                                    View view6 = ViewLookup.findChildViewById(view, R.id.view6);
                                                                                                                                                    if (view6 != null) {
                                                                                                                                                        i = R.id.viewShoppingCompleteFooter;
                                                                                                                                                        // viewShoppingCompleteFooter is the last lookup, so
                                                                                                                                                        // reaching its non-null branch means every required
                                                                                                                                                        // child was found.
                                                                                                                                                        View viewShoppingCompleteFooter = ViewLookup.findChildViewById(view, R.id.viewShoppingCompleteFooter);
                                                                                                                                                        if (viewShoppingCompleteFooter != null) {
                                                                                                                                                            // Arguments are positional and must follow
                                                                                                                                                            // ViewOrderStatusBinding's constructor order
                                                                                                                                                            // exactly. Many slots share a type, such as the
                                                                                                                                                            // AppCompatImageView, AppCompatTextView and View
                                                                                                                                                            // slots, so a swap would compile yet bind the wrong
                                                                                                                                                            // widget. linearLayout appears twice: first, and
                                                                                                                                                            // again after the section layouts. The assignment
                                                                                                                                                            // replaces any binding the owner held before.
                                                                                                                                                            viewOrderStatus.binding = new ViewOrderStatusBinding(linearLayout, barrier2, barrier3, barrier6, buttonReviewChanges, cardView, footerDelivering, imageViewDotCompleted, imageViewDotDelivering, imageViewDotShopping, imageViewDotShoppingCompleted, imageViewDriverAvatar, imageViewMap, imageViewShopperAvatar, imageViewStatusShopping, imageViewStatusShoppingCompleted, layoutCompleted, layoutDelivering, layoutShopping, layoutShoppingComplete, linearLayout, textViewChangesCounter, textViewCompleted, textViewDelivering, textViewDeliveringTime, textViewDriverInfo, textViewShopperMessage, textViewShopping, textViewShoppingComplete, textViewShoppingCompleted, textViewShoppingCount, view0, view1, view2, view3, view4, view5, view6, viewShoppingCompleteFooter);
                                                                                                                                                            // Returning here is the only way to skip the throw
                                                                                                                                                            // below; every other path out of the nested checks
                                                                                                                                                            // ends there.
                                                                                                                                                            return;
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the ID in i into its
        // full resource name for the message, and it throws Resources.NotFoundException itself if
        // that ID is not a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Captures the owner without checking it; the null test is deferred to onInflate.
     */
    public ViewOrderStatusInflateListener(ViewOrderStatus viewOrderStatus) {
        this.viewOrderStatus = viewOrderStatus;
    }
}
