/*
 * Holds typed references to the map screen's views for picking an address: zoom controls, the
 * search field, location buttons, the app bar and an address panel with its texts. inflate
 * inflates address_map and passes the root to bind. bind checks for each of 19 children in a fixed
 * order and builds the binding, or throws naming the first missing id. No included layout is
 * wrapped in a nested binding; appBarLayout and toolbar are found as two separate views.
 * layoutAddress is a second name for buttonAndAddress.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tons.consumer.R;

/**
 * View binding for address_map.xml.
 */
public final class AddressMapBinding implements ViewBinding {
    /**
     * Root of address_map. bind casts the given view to FrameLayout before storing it here.
     */
    public final FrameLayout rootView;
    public final ImageView ivZoomIn;
    public final ImageView ivZoomOut;
    public final EditText editTextSearch;
    public final FloatingActionButton fabMyLocation;
    public final MaterialButton btnFindMeOnMap;
    public final ImageButton ibClear;
    /**
     * The app bar and the toolbar are looked up by their own ids, so both must exist somewhere
     * under the root.
     */
    public final AppBarLayout appBarLayout;
    public final MaterialToolbar toolbar;
    public final LinearLayout llSearch;
    public final LinearLayout llPaciAdditionalInfo;
    public final TextView tvPaciInfo;
    public final MaterialButton buttonConfirmAddress;
    /** The address panel: shown once an address is found at the pin. */
    public final LinearLayout buttonAndAddress;
    /**
     * layoutLoading and layoutOutOfRange are kept as plain Views. bind requires both to be
     * present, but nothing in this class sets their visibility.
     */
    public final View layoutLoading;
    public final View layoutOutOfRange;
    /** The address panel, as the confirm button reads it. */
    public final View layoutAddress;
    /** The address panel's texts: label, address, summary and PACI number. */
    public final TextView labelText;
    public final TextView addressText;
    public final TextView addressSummary;
    public final TextView textViewPACI;

    /**
     * Receives the 19 views bind found. layoutAddress is not a parameter; it is filled from
     * buttonAndAddress.
     */
    public AddressMapBinding(FrameLayout rootView, ImageView ivZoomIn, ImageView ivZoomOut, EditText editTextSearch, FloatingActionButton fabMyLocation, MaterialButton btnFindMeOnMap, ImageButton ibClear, AppBarLayout appBarLayout, MaterialToolbar toolbar, LinearLayout llSearch, LinearLayout llPaciAdditionalInfo, TextView tvPaciInfo, MaterialButton buttonConfirmAddress, LinearLayout buttonAndAddress, View layoutLoading, View layoutOutOfRange, TextView labelText, TextView addressText, TextView addressSummary, TextView textViewPACI) {
        this.rootView = rootView;
        this.ivZoomIn = ivZoomIn;
        this.ivZoomOut = ivZoomOut;
        this.editTextSearch = editTextSearch;
        this.fabMyLocation = fabMyLocation;
        this.btnFindMeOnMap = btnFindMeOnMap;
        this.ibClear = ibClear;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.llSearch = llSearch;
        this.llPaciAdditionalInfo = llPaciAdditionalInfo;
        this.tvPaciInfo = tvPaciInfo;
        this.buttonConfirmAddress = buttonConfirmAddress;
        this.buttonAndAddress = buttonAndAddress;
        this.layoutLoading = layoutLoading;
        this.layoutOutOfRange = layoutOutOfRange;
        // Same object as buttonAndAddress, not a copy, so visibility or listeners set through
        // either name apply to the one panel.
        this.layoutAddress = buttonAndAddress;
        this.labelText = labelText;
        this.addressText = addressText;
        this.addressSummary = addressSummary;
        this.textViewPACI = textViewPACI;
    }

    /**
     * Narrows the return type to FrameLayout, the type bind casts the root to.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AddressMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses parent only to make the root's layout params during inflation, then adds the root by
     * hand. parent must be non-null when attachToParent is true, or addView throws.
     */
    public static AddressMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.address_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each of the 19 required children under rootView in declaration order and builds the
     * binding. If several are missing, the error names only the first one in that order.
     */
    public static AddressMapBinding bind(View rootView) {
        int id;
        // Every failed lookup breaks to the shared error path with id still set to the view being
        // sought. If only tvPaciInfo is absent, the first ten checks pass and id becomes
        // R.id.tvPaciInfo. The null check then breaks out, and the message names tvPaciInfo.
        missingId: {
            id = R.id.ivZoomIn;
            ImageView ivZoomIn = ViewBindings.findChildViewById(rootView, id);
            if (ivZoomIn == null) {
                break missingId;
            }
            id = R.id.ivZoomOut;
            ImageView ivZoomOut = ViewBindings.findChildViewById(rootView, id);
            if (ivZoomOut == null) {
                break missingId;
            }
            id = R.id.editTextSearch;
            EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
            if (editTextSearch == null) {
                break missingId;
            }
            id = R.id.fabMyLocation;
            FloatingActionButton fabMyLocation = ViewBindings.findChildViewById(rootView, id);
            if (fabMyLocation == null) {
                break missingId;
            }
            id = R.id.btnFindMeOnMap;
            MaterialButton btnFindMeOnMap = ViewBindings.findChildViewById(rootView, id);
            if (btnFindMeOnMap == null) {
                break missingId;
            }
            id = R.id.ibClear;
            ImageButton ibClear = ViewBindings.findChildViewById(rootView, id);
            if (ibClear == null) {
                break missingId;
            }
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.llSearch;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }
            id = R.id.llPaciAdditionalInfo;
            LinearLayout llPaciAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
            if (llPaciAdditionalInfo == null) {
                break missingId;
            }
            id = R.id.tvPaciInfo;
            TextView tvPaciInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPaciInfo == null) {
                break missingId;
            }
            id = R.id.buttonConfirmAddress;
            MaterialButton buttonConfirmAddress = ViewBindings.findChildViewById(rootView, id);
            if (buttonConfirmAddress == null) {
                break missingId;
            }
            id = R.id.buttonAndAddress;
            LinearLayout buttonAndAddress = ViewBindings.findChildViewById(rootView, id);
            if (buttonAndAddress == null) {
                break missingId;
            }
            id = R.id.layoutLoading;
            View layoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoading == null) {
                break missingId;
            }
            id = R.id.layoutOutOfRange;
            View layoutOutOfRange = ViewBindings.findChildViewById(rootView, id);
            if (layoutOutOfRange == null) {
                break missingId;
            }
            id = R.id.labelText;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            id = R.id.addressText;
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }
            id = R.id.addressSummary;
            TextView addressSummary = ViewBindings.findChildViewById(rootView, id);
            if (addressSummary == null) {
                break missingId;
            }
            id = R.id.textViewPACI;
            TextView textViewPACI = ViewBindings.findChildViewById(rootView, id);
            if (textViewPACI == null) {
                break missingId;
            }
            // Reached only after all 19 checks pass. The cast assumes address_map's root is a
            // FrameLayout.
            return new AddressMapBinding((FrameLayout) rootView, ivZoomIn, ivZoomOut, editTextSearch, fabMyLocation, btnFindMeOnMap, ibClear, appBarLayout, toolbar, llSearch, llPaciAdditionalInfo, tvPaciInfo, buttonConfirmAddress, buttonAndAddress, layoutLoading, layoutOutOfRange, labelText, addressText, addressSummary, textViewPACI);
        }
        // The resource name gives a readable package:type/entry form of the missing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails with NullPointerException rather than returning a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
