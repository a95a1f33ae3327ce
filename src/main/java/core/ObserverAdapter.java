/*
 * One LiveData Observer class stands in for three observers, chosen by kind. Kind 0 starts
 * ShopActivity from AdvsPermActivity and finishes it, kind 1 dismisses a PromoCodeDialogFragment
 * when a one-shot value arrives, and any other kind checks the SortingDialogFragment radio button
 * that matches the emitted SortType. The target must be of the type its case casts to.
 */
package core;

import android.content.Intent;
import androidx.lifecycle.Observer;

import app.core.PromoCodeDialogFragment;
import app.core.SingleUseValue;
import app.core.SortingDialogFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ru.cynetro.tons.data.model.SortType;
import ru.cynetro.tons.ui.advsperm.AdvsPermActivity;
import ru.cynetro.tons.ui.shop.ShopActivity;

public final class ObserverAdapter implements Observer {
    public final int kind;
    public final Object target;

    /**
     * If target does not match the cast in the case chosen by kind, onChanged throws
     * ClassCastException.
     */
    public ObserverAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // The kind selects which screen's observer this instance stands for
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                AdvsPermActivity advsPermActivity = (AdvsPermActivity) this.target;
                Intrinsics.checkNotNullParameter(advsPermActivity, "this$0");
                Intent intent = new Intent(advsPermActivity, ShopActivity.class);
                intent.setFlags(268468224);
                advsPermActivity.startActivity(intent);
                // Finishing after the start keeps the previous screen from staying behind the shop
                // screen.
                advsPermActivity.finish();
                return;
            case 1:
                PromoCodeDialogFragment promoCodeDialogFragment = (PromoCodeDialogFragment) this.target;
                SingleUseValue value = (SingleUseValue) obj;
                PromoCodeDialogFragment.Companion companion = PromoCodeDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(promoCodeDialogFragment, "this$0");
                if (((Unit) value.take()) != null) {
                    promoCodeDialogFragment.dismiss();
                    return;
                }
                return;
            default:
                SortingDialogFragment sortingDialogFragment = (SortingDialogFragment) this.target;
                SortType sortType = (SortType) obj;
                SortingDialogFragment.Companion companion2 = SortingDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(sortingDialogFragment, "this$0");
                int i;
                if (sortType == null) {
                    i = -1;
                } else {
                    // The ordinal is shifted by one so that null maps to -1: 1 is the first
                    // constant, 2 the second and 3 the third, while null or any other value falls
                    // back to relevance.
                    i = sortType.ordinal() + 1;
                }
                if (i == 1) {
                    sortingDialogFragment.getViewBinding().rbRelevance.setChecked(true);
                    return;
                } else if (i == 2) {
                    sortingDialogFragment.getViewBinding().rbPriceLowest.setChecked(true);
                    return;
                } else if (i != 3) {
                    sortingDialogFragment.getViewBinding().rbRelevance.setChecked(true);
                    return;
                } else {
                    sortingDialogFragment.getViewBinding().rbPriceHighest.setChecked(true);
                    return;
                }
        }
    }
}
