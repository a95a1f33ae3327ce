/*
 * Holds typed references to a store-info layout: a container for the weekly hours plus nine text
 * views, the next-delivery title and value and one per weekday from Sunday to Saturday. bind looks
 * up the container and then the nine texts in a fixed order into an array, and the constructor
 * unpacks that array by position into the named fields.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for fragment_shop_info.xml: the next delivery and the store's hours by weekday.
 */
public final class FragmentShopInfoBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final View layoutDaysHours;
    public final TextView textViewNextDeliveryTitle;
    public final TextView textViewNextDelivery;
    public final TextView sunday;
    public final TextView monday;
    public final TextView tuesday;
    public final TextView wednesday;
    public final TextView thursday;
    public final TextView friday;
    public final TextView saturday;

    /**
     * texts needs at least nine entries, ordered as bind's ids array; index 0 is the delivery
     * title, 1 the delivery value, 2 through 8 Sunday to Saturday.
     */
    public FragmentShopInfoBinding(FrameLayout rootView, View layoutDaysHours, TextView[] texts) {
        this.rootView = rootView;
        this.layoutDaysHours = layoutDaysHours;
        this.textViewNextDeliveryTitle = texts[0];
        this.textViewNextDelivery = texts[1];
        this.sunday = texts[2];
        this.monday = texts[3];
        this.tuesday = texts[4];
        this.wednesday = texts[5];
        this.thursday = texts[6];
        this.friday = texts[7];
        this.saturday = texts[8];
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentShopInfoBinding bind(View rootView) {
        int[] ids = {R.id.textViewNextDeliveryTitle, R.id.textViewNextDelivery, R.id.sunday, R.id.monday, R.id.tuesday,
                R.id.wednesday, R.id.thursday, R.id.friday, R.id.saturday};
        int id = R.id.layoutDaysHours;
        View layoutDaysHours = ViewBindings.findChildViewById(rootView, id);
        TextView[] texts = new TextView[ids.length];
        // layoutDaysHours doubles as the success flag: it is nulled when a text is absent, which
        // stops the loop with id holding that text's id; if the container itself is absent the
        // loop never runs and id stays R.id.layoutDaysHours.
        for (int i = 0; layoutDaysHours != null && i < ids.length; i++) {
            id = ids[i];
            texts[i] = ViewBindings.findChildViewById(rootView, id);
            if (texts[i] == null) layoutDaysHours = null;
        }
        if (layoutDaysHours == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new FragmentShopInfoBinding((FrameLayout) rootView, layoutDaysHours, texts);
    }
}
