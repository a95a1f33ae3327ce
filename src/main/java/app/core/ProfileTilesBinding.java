package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The views of the profile page as tiles (NavTileClickHandler): ten rows (addresses, order history,
 * payment cards, notifications, replacement rules, messenger, terms, support, about, more settings),
 * built by its callers. The built profile page (ProfileBinding) has eight rows.
 */
public final class ProfileTilesBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View row1;
    public final View row2;
    public final View row3;
    public final View row4;
    public final View row5;
    public final View row6;
    public final View row7;
    public final View row8;
    public final View row9;
    public final View row10;

    public ProfileTilesBinding(LinearLayout rootView, View row1, View row2, View row3, View row4, View row5,
                               View row6, View row7, View row8, View row9, View row10) {
        this.rootView = rootView;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.row7 = row7;
        this.row8 = row8;
        this.row9 = row9;
        this.row10 = row10;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
