/*
 * Holds typed references to the address edit form's views, so callers do not have to look them up
 * again. inflate inflates address_edit and hands the root to bind. bind looks up each required
 * child in a fixed order and builds the binding, or throws naming the first id it could not find.
 * The progress, error and app bar parts are wrapped in their own bindings. Several fields are
 * second names for the same view objects, so either name acts on one view. cbDefault is the only
 * view looked up in the constructor.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.tons.consumer.R;

/**
 * View binding for address_edit.xml.
 */
public final class AddressEditBinding implements ViewBinding {
    /**
     * The inflated root. bind casts the given view to FrameLayout, so a layout whose root is
     * another type fails there with a ClassCastException.
     */
    public final FrameLayout rootView;
    public final TextView textViewArea;
    /**
     * viewProgress and viewError are bindings of included layouts, as is appBarLayout. bind wraps
     * each found child with that layout's own bind, so these are nested binding objects rather
     * than plain views.
     */
    public final ViewProgressBinding viewProgress;
    public final View viewData;
    public final ViewErrorBinding viewError;
    public final AppBarBinding appBarLayout;
    public final MaterialButton buttonSaveAddress;
    /** The views again under the names o.ViewClickListener kind 5 reads: the app bar (its action deletes), save, choose on map. */
    public final AppBarBinding toolbar;
    /**
     * btnSave and btnChooseOnMap are assigned from the same constructor arguments as
     * buttonSaveAddress and cardViewSelectOnMap. They are the very same objects, so a listener set
     * through one name is seen through the other.
     */
    public final MaterialButton btnSave;
    public final View btnChooseOnMap;
    /** Whether the address becomes the default one. */
    public final CheckBox cbDefault;
    public final View cardViewSelectOnMap;
    /**
     * bind requires each of the nine input fields to be present; none of them is looked up lazily
     * or allowed to be absent.
     */
    public final EditText editTextAddressName;
    public final EditText editTextAvenue;
    public final EditText editTextBlock;
    public final EditText editTextFloor;
    public final EditText editTextHouse;
    public final EditText editTextInstruction;
    public final EditText editTextOffice;
    public final EditText editTextPaci;
    public final EditText editTextStreet;
    /**
     * These TextInputLayouts are found by id in bind. Four of them (area, block, street, house)
     * are also reachable under the shorter alias names below.
     */
    public final TextInputLayout textInputLayoutAddressName;
    public final TextInputLayout textInputLayoutAreaTitle;
    public final TextInputLayout textInputLayoutBlock;
    public final TextInputLayout textInputLayoutStreet;
    public final TextInputLayout textInputLayoutHouse;
    /** The required fields' layouts under the names AddressFieldsObserver marks them by. */
    public final TextInputLayout areaLayout;
    /**
     * blockLayout, streetLayout and houseLayout, like areaLayout, point at the same
     * TextInputLayout objects as their textInputLayout counterparts. An error set through either
     * name therefore shows on the one field.
     */
    public final TextInputLayout blockLayout;
    public final TextInputLayout streetLayout;
    public final TextInputLayout houseLayout;
    public final TextInputLayout textInputLayoutPaci;
    /**
     * Labels for the area, street, block and house parts. bind requires all four, like the other
     * views.
     */
    public final TextView tvAreaLabel;
    public final TextView tvStreetLabel;
    public final TextView tvBlockLabel;
    public final TextView tvHouseLabel;

    /**
     * Takes every view already found and does no checking itself. The alias fields are filled from
     * the same arguments, and cbDefault is not a parameter but is found from rootView here.
     */
    public AddressEditBinding(FrameLayout rootView, TextView textViewArea, ViewProgressBinding viewProgress, View viewData, ViewErrorBinding viewError, AppBarBinding appBarLayout, MaterialButton buttonSaveAddress, View cardViewSelectOnMap, EditText editTextAddressName, EditText editTextAvenue, EditText editTextBlock, EditText editTextFloor, EditText editTextHouse, EditText editTextInstruction, EditText editTextOffice, EditText editTextPaci, EditText editTextStreet, TextInputLayout textInputLayoutAddressName, TextInputLayout textInputLayoutAreaTitle, TextInputLayout textInputLayoutBlock, TextInputLayout textInputLayoutStreet, TextInputLayout textInputLayoutHouse, TextInputLayout textInputLayoutPaci, TextView tvAreaLabel, TextView tvStreetLabel, TextView tvBlockLabel, TextView tvHouseLabel) {
        this.rootView = rootView;
        this.textViewArea = textViewArea;
        this.viewProgress = viewProgress;
        this.viewData = viewData;
        this.viewError = viewError;
        this.appBarLayout = appBarLayout;
        this.buttonSaveAddress = buttonSaveAddress;
        this.toolbar = appBarLayout;
        this.btnSave = buttonSaveAddress;
        this.btnChooseOnMap = cardViewSelectOnMap;
        // cbDefault is found with findViewById on the root rather than through bind's checked
        // lookups. If the layout has no view with this id, the field is null and no exception is
        // raised.
        this.cbDefault = rootView.findViewById(R.id.cbDefault);
        this.cardViewSelectOnMap = cardViewSelectOnMap;
        this.editTextAddressName = editTextAddressName;
        this.editTextAvenue = editTextAvenue;
        this.editTextBlock = editTextBlock;
        this.editTextFloor = editTextFloor;
        this.editTextHouse = editTextHouse;
        this.editTextInstruction = editTextInstruction;
        this.editTextOffice = editTextOffice;
        this.editTextPaci = editTextPaci;
        this.editTextStreet = editTextStreet;
        this.textInputLayoutAddressName = textInputLayoutAddressName;
        this.textInputLayoutAreaTitle = textInputLayoutAreaTitle;
        this.textInputLayoutBlock = textInputLayoutBlock;
        this.textInputLayoutStreet = textInputLayoutStreet;
        this.textInputLayoutHouse = textInputLayoutHouse;
        this.areaLayout = textInputLayoutAreaTitle;
        this.blockLayout = textInputLayoutBlock;
        this.streetLayout = textInputLayoutStreet;
        this.houseLayout = textInputLayoutHouse;
        this.textInputLayoutPaci = textInputLayoutPaci;
        this.tvAreaLabel = tvAreaLabel;
        this.tvStreetLabel = tvStreetLabel;
        this.tvBlockLabel = tvBlockLabel;
        this.tvHouseLabel = tvHouseLabel;
    }

    /**
     * Returns the root typed as FrameLayout, narrowing the View type that ViewBinding declares.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent: the root gets no layout params from a parent and is not attached to
     * anything.
     */
    public static AddressEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attachToParent is true, so parent is used only to
     * make the root's layout params. The root is then added by hand. parent must be non-null when
     * attachToParent is true, or addView throws.
     */
    public static AddressEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.address_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each of the 26 required children under rootView and builds the binding, throwing
     * NullPointerException on the first missing one. The order of lookups decides which id is
     * reported when several are missing.
     */
    public static AddressEditBinding bind(View rootView) {
        int id;
        // The labelled block lets any failed lookup break out to one shared error path. id is set
        // before each lookup, so after a break it holds the id that was not found. For example, if
        // only editTextBlock is absent, the first ten lookups pass and id equals
        // R.id.editTextBlock when the block is left.
        missingId: {
            id = R.id.textViewArea;
            TextView textViewArea = ViewBindings.findChildViewById(rootView, id);
            if (textViewArea == null) {
                break missingId;
            }
            id = R.id.viewProgress;
            View viewProgressView = ViewBindings.findChildViewById(rootView, id);
            if (viewProgressView == null) {
                break missingId;
            }
            // An included layout's root is passed to its own binding class only after the null
            // check has confirmed the view exists.
            ViewProgressBinding viewProgress = ViewProgressBinding.bind(viewProgressView);
            id = R.id.viewData;
            View viewData = ViewBindings.findChildViewById(rootView, id);
            if (viewData == null) {
                break missingId;
            }
            id = R.id.viewError;
            View viewErrorView = ViewBindings.findChildViewById(rootView, id);
            if (viewErrorView == null) {
                break missingId;
            }
            ViewErrorBinding viewError = ViewErrorBinding.bind(viewErrorView);
            id = R.id.appBarLayout;
            View appBarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayoutView == null) {
                break missingId;
            }
            AppBarBinding appBarLayout = AppBarBinding.bind(appBarLayoutView);
            id = R.id.buttonSaveAddress;
            MaterialButton buttonSaveAddress = ViewBindings.findChildViewById(rootView, id);
            if (buttonSaveAddress == null) {
                break missingId;
            }
            id = R.id.cardViewSelectOnMap;
            View cardViewSelectOnMap = ViewBindings.findChildViewById(rootView, id);
            if (cardViewSelectOnMap == null) {
                break missingId;
            }
            id = R.id.editTextAddressName;
            EditText editTextAddressName = ViewBindings.findChildViewById(rootView, id);
            if (editTextAddressName == null) {
                break missingId;
            }
            id = R.id.editTextAvenue;
            EditText editTextAvenue = ViewBindings.findChildViewById(rootView, id);
            if (editTextAvenue == null) {
                break missingId;
            }
            id = R.id.editTextBlock;
            EditText editTextBlock = ViewBindings.findChildViewById(rootView, id);
            if (editTextBlock == null) {
                break missingId;
            }
            id = R.id.editTextFloor;
            EditText editTextFloor = ViewBindings.findChildViewById(rootView, id);
            if (editTextFloor == null) {
                break missingId;
            }
            id = R.id.editTextHouse;
            EditText editTextHouse = ViewBindings.findChildViewById(rootView, id);
            if (editTextHouse == null) {
                break missingId;
            }
            id = R.id.editTextInstruction;
            EditText editTextInstruction = ViewBindings.findChildViewById(rootView, id);
            if (editTextInstruction == null) {
                break missingId;
            }
            id = R.id.editTextOffice;
            EditText editTextOffice = ViewBindings.findChildViewById(rootView, id);
            if (editTextOffice == null) {
                break missingId;
            }
            id = R.id.editTextPaci;
            EditText editTextPaci = ViewBindings.findChildViewById(rootView, id);
            if (editTextPaci == null) {
                break missingId;
            }
            id = R.id.editTextStreet;
            EditText editTextStreet = ViewBindings.findChildViewById(rootView, id);
            if (editTextStreet == null) {
                break missingId;
            }
            id = R.id.textInputLayoutAddressName;
            TextInputLayout textInputLayoutAddressName = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutAddressName == null) {
                break missingId;
            }
            id = R.id.textInputLayoutAreaTitle;
            TextInputLayout textInputLayoutAreaTitle = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutAreaTitle == null) {
                break missingId;
            }
            id = R.id.textInputLayoutBlock;
            TextInputLayout textInputLayoutBlock = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutBlock == null) {
                break missingId;
            }
            id = R.id.textInputLayoutStreet;
            TextInputLayout textInputLayoutStreet = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutStreet == null) {
                break missingId;
            }
            id = R.id.textInputLayoutHouse;
            TextInputLayout textInputLayoutHouse = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutHouse == null) {
                break missingId;
            }
            id = R.id.textInputLayoutPaci;
            TextInputLayout textInputLayoutPaci = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutPaci == null) {
                break missingId;
            }
            id = R.id.tvAreaLabel;
            TextView tvAreaLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAreaLabel == null) {
                break missingId;
            }
            id = R.id.tvStreetLabel;
            TextView tvStreetLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvStreetLabel == null) {
                break missingId;
            }
            id = R.id.tvBlockLabel;
            TextView tvBlockLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvBlockLabel == null) {
                break missingId;
            }
            id = R.id.tvHouseLabel;
            TextView tvHouseLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvHouseLabel == null) {
                break missingId;
            }
            // Reached only when all 26 lookups succeeded. rootView is passed cast to FrameLayout
            // alongside them.
            return new AddressEditBinding((FrameLayout) rootView, textViewArea, viewProgress, viewData, viewError, appBarLayout, buttonSaveAddress, cardViewSelectOnMap, editTextAddressName, editTextAvenue, editTextBlock, editTextFloor, editTextHouse, editTextInstruction, editTextOffice, editTextPaci, editTextStreet, textInputLayoutAddressName, textInputLayoutAreaTitle, textInputLayoutBlock, textInputLayoutStreet, textInputLayoutHouse, textInputLayoutPaci, tvAreaLabel, tvStreetLabel, tvBlockLabel, tvHouseLabel);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
