/*
 * Binds the views of the view_order_status_stub layout to typed fields, so order-status code can
 * reach them without repeated lookups. inflate creates the layout from its XML, optionally adds it
 * to a parent, and hands the new root to bind. bind finds each required child by id in a fixed
 * order and, once all are found, passes them to the constructor, which stores them in public final
 * fields. The first id not found stops the lookup, and bind throws a NullPointerException naming
 * that id's resource, so bind never returns a half-filled binding.
 */
package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.tons.consumer.R;

/**
 * View binding for view_order_status_stub.xml, the order status step chain with the shopper and driver rows.
 */
public final class ViewOrderStatusInflateBinding implements ViewBinding {
    /**
     * The layout's top view. bind casts the view it is given to LinearLayout, so a root of another
     * type fails there with a ClassCastException before any field is set.
     */
    public final LinearLayout rootView;
    /**
     * Fields typed LinearLayout, AppCompatImageView, AppCompatTextView or MaterialButton have that
     * type checked when bind assigns the generic lookup result, so a view of another class under
     * the same id throws ClassCastException. Fields typed plain View accept any view class and are
     * checked only for presence.
     */
    public final LinearLayout extraLayout;
    public final LinearLayout step1Container;
    public final AppCompatImageView step1Dot;
    public final AppCompatTextView step1Text;
    public final View line1;
    public final View connector1;
    /**
     * The second step has both a dot and an icon, and both a label and a text, unlike the first
     * step; all four ids must exist in the layout.
     */
    public final LinearLayout step2Container;
    public final AppCompatImageView step2Dot;
    public final AppCompatImageView step2Icon;
    public final AppCompatTextView step2Label;
    public final AppCompatTextView step2Text;
    public final View line2;
    public final View connector2;
    /**
     * Steps three and four have only an icon and a label, with no container, dot or text field;
     * step four has a connector but no line view.
     */
    public final AppCompatImageView step3Icon;
    public final AppCompatTextView step3Label;
    public final View line3;
    public final View connector3;
    public final AppCompatImageView step4Icon;
    public final AppCompatTextView step4Label;
    public final View connector4;
    public final AppCompatImageView shopperAvatar;
    public final AppCompatTextView shopperNameText;
    public final View shopperMeta;
    public final AppCompatTextView shoppedCountText;
    public final MaterialButton contactButton;
    /**
     * stepContainer, the two dots, timelineLine and the five step labels form a second group,
     * found separately from the numbered step fields above. stepLabel1 to stepLabel5 are five
     * distinct ids, all required.
     */
    public final LinearLayout stepContainer;
    public final AppCompatImageView currentDot;
    public final AppCompatImageView completedDot;
    public final View timelineLine;
    public final AppCompatTextView stepLabel1;
    public final AppCompatTextView stepLabel2;
    public final AppCompatTextView stepLabel3;
    public final AppCompatTextView stepLabel4;
    public final AppCompatTextView stepLabel5;
    /**
     * driverRow is a plain View; the driver, arrival and tracking fields that follow are typed.
     * deliveredDivider is the last id bind looks up.
     */
    public final View driverRow;
    public final AppCompatImageView driverAvatar;
    public final AppCompatTextView driverNameText;
    public final AppCompatTextView driverMessageText;
    public final AppCompatTextView arrivalText;
    public final MaterialButton trackingButton;
    public final AppCompatTextView trackingLink;
    public final View deliveredDivider;

    /**
     * Stores each argument unchecked; the non-null guarantee comes only from bind, which calls
     * this after every lookup has returned a view.
     */
    public ViewOrderStatusInflateBinding(LinearLayout rootView, LinearLayout extraLayout, LinearLayout step1Container, AppCompatImageView step1Dot, AppCompatTextView step1Text, View line1, View connector1, LinearLayout step2Container, AppCompatImageView step2Dot, AppCompatImageView step2Icon, AppCompatTextView step2Label, AppCompatTextView step2Text, View line2, View connector2, AppCompatImageView step3Icon, AppCompatTextView step3Label, View line3, View connector3, AppCompatImageView step4Icon, AppCompatTextView step4Label, View connector4, AppCompatImageView shopperAvatar, AppCompatTextView shopperNameText, View shopperMeta, AppCompatTextView shoppedCountText, MaterialButton contactButton, LinearLayout stepContainer, AppCompatImageView currentDot, AppCompatImageView completedDot, View timelineLine, AppCompatTextView stepLabel1, AppCompatTextView stepLabel2, AppCompatTextView stepLabel3, AppCompatTextView stepLabel4, AppCompatTextView stepLabel5, View driverRow, AppCompatImageView driverAvatar, AppCompatTextView driverNameText, AppCompatTextView driverMessageText, AppCompatTextView arrivalText, MaterialButton trackingButton, AppCompatTextView trackingLink, View deliveredDivider) {
        // Parameters are matched by position and many share a type, so the argument list in bind
        // must follow this order exactly. Swapping two View or AppCompatTextView arguments still
        // compiles but leaves fields holding the wrong views.
        this.rootView = rootView;
        this.extraLayout = extraLayout;
        this.step1Container = step1Container;
        this.step1Dot = step1Dot;
        this.step1Text = step1Text;
        this.line1 = line1;
        this.connector1 = connector1;
        this.step2Container = step2Container;
        this.step2Dot = step2Dot;
        this.step2Icon = step2Icon;
        this.step2Label = step2Label;
        this.step2Text = step2Text;
        this.line2 = line2;
        this.connector2 = connector2;
        this.step3Icon = step3Icon;
        this.step3Label = step3Label;
        this.line3 = line3;
        this.connector3 = connector3;
        this.step4Icon = step4Icon;
        this.step4Label = step4Label;
        this.connector4 = connector4;
        this.shopperAvatar = shopperAvatar;
        this.shopperNameText = shopperNameText;
        this.shopperMeta = shopperMeta;
        this.shoppedCountText = shoppedCountText;
        this.contactButton = contactButton;
        this.stepContainer = stepContainer;
        this.currentDot = currentDot;
        this.completedDot = completedDot;
        this.timelineLine = timelineLine;
        this.stepLabel1 = stepLabel1;
        this.stepLabel2 = stepLabel2;
        this.stepLabel3 = stepLabel3;
        this.stepLabel4 = stepLabel4;
        this.stepLabel5 = stepLabel5;
        this.driverRow = driverRow;
        this.driverAvatar = driverAvatar;
        this.driverNameText = driverNameText;
        this.driverMessageText = driverMessageText;
        this.arrivalText = arrivalText;
        this.trackingButton = trackingButton;
        this.trackingLink = trackingLink;
        this.deliveredDivider = deliveredDivider;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers get the root as a
     * LinearLayout without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it; when
     * false, parent only lends the inflater its layout parameters.
     */
    public static ViewOrderStatusInflateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new root itself rather than parent, which is the
        // view bind needs.
        View root = inflater.inflate(R.layout.view_order_status_stub, parent, false);
        if (attachToParent) {
            // Adding the view here, rather than through the inflater, keeps root as the inflated
            // view in both cases.
            parent.addView(root);
        }
        // When attachToParent is true and the layout lacks a required id, bind throws after the
        // view has already been added to parent.
        return bind(root);
    }

    /**
     * Works on any view whose children carry the expected ids, not only one made by inflate. The
     * lookups search below rootView, and rootView itself must be a LinearLayout.
     */
    public static ViewOrderStatusInflateBinding bind(View rootView) {
        // Holds the id of the lookup in progress; after a break it is the id that was not found,
        // which the message after the block names.
        int id;
        // Every failed check breaks out of this labeled block and skips the return inside it, so
        // control reaches the throw below only when some id is missing.
        missingId: {
            // Ids are tried in this fixed order and the search stops at the first miss. If the
            // layout lacked step3Icon, the thirteen earlier lookups succeed, the fourteenth
            // returns null, and the error names step3Icon even if later ids are also missing.
            id = R.id.extraLayout;
            LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
            if (extraLayout == null) {
                break missingId;
            }
            id = R.id.step1Container;
            LinearLayout step1Container = ViewBindings.findChildViewById(rootView, id);
            if (step1Container == null) {
                break missingId;
            }
            id = R.id.step1Dot;
            AppCompatImageView step1Dot = ViewBindings.findChildViewById(rootView, id);
            if (step1Dot == null) {
                break missingId;
            }
            id = R.id.step1Text;
            AppCompatTextView step1Text = ViewBindings.findChildViewById(rootView, id);
            if (step1Text == null) {
                break missingId;
            }
            id = R.id.line1;
            // A lookup typed View only tests for presence; no cast narrower than View applies.
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }
            id = R.id.connector1;
            View connector1 = ViewBindings.findChildViewById(rootView, id);
            if (connector1 == null) {
                break missingId;
            }
            id = R.id.step2Container;
            LinearLayout step2Container = ViewBindings.findChildViewById(rootView, id);
            if (step2Container == null) {
                break missingId;
            }
            id = R.id.step2Dot;
            AppCompatImageView step2Dot = ViewBindings.findChildViewById(rootView, id);
            if (step2Dot == null) {
                break missingId;
            }
            id = R.id.step2Icon;
            AppCompatImageView step2Icon = ViewBindings.findChildViewById(rootView, id);
            if (step2Icon == null) {
                break missingId;
            }
            id = R.id.step2Label;
            AppCompatTextView step2Label = ViewBindings.findChildViewById(rootView, id);
            if (step2Label == null) {
                break missingId;
            }
            id = R.id.step2Text;
            AppCompatTextView step2Text = ViewBindings.findChildViewById(rootView, id);
            if (step2Text == null) {
                break missingId;
            }
            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }
            id = R.id.connector2;
            View connector2 = ViewBindings.findChildViewById(rootView, id);
            if (connector2 == null) {
                break missingId;
            }
            id = R.id.step3Icon;
            AppCompatImageView step3Icon = ViewBindings.findChildViewById(rootView, id);
            if (step3Icon == null) {
                break missingId;
            }
            id = R.id.step3Label;
            AppCompatTextView step3Label = ViewBindings.findChildViewById(rootView, id);
            if (step3Label == null) {
                break missingId;
            }
            id = R.id.line3;
            View line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }
            id = R.id.connector3;
            View connector3 = ViewBindings.findChildViewById(rootView, id);
            if (connector3 == null) {
                break missingId;
            }
            id = R.id.step4Icon;
            AppCompatImageView step4Icon = ViewBindings.findChildViewById(rootView, id);
            if (step4Icon == null) {
                break missingId;
            }
            id = R.id.step4Label;
            AppCompatTextView step4Label = ViewBindings.findChildViewById(rootView, id);
            if (step4Label == null) {
                break missingId;
            }
            id = R.id.connector4;
            View connector4 = ViewBindings.findChildViewById(rootView, id);
            if (connector4 == null) {
                break missingId;
            }
            id = R.id.shopperAvatar;
            AppCompatImageView shopperAvatar = ViewBindings.findChildViewById(rootView, id);
            if (shopperAvatar == null) {
                break missingId;
            }
            id = R.id.shopperNameText;
            AppCompatTextView shopperNameText = ViewBindings.findChildViewById(rootView, id);
            if (shopperNameText == null) {
                break missingId;
            }
            id = R.id.shopperMeta;
            View shopperMeta = ViewBindings.findChildViewById(rootView, id);
            if (shopperMeta == null) {
                break missingId;
            }
            id = R.id.shoppedCountText;
            AppCompatTextView shoppedCountText = ViewBindings.findChildViewById(rootView, id);
            if (shoppedCountText == null) {
                break missingId;
            }
            id = R.id.contactButton;
            // The contact button must be a MaterialButton, or this assignment throws
            // ClassCastException instead of the missing-id exception.
            MaterialButton contactButton = ViewBindings.findChildViewById(rootView, id);
            if (contactButton == null) {
                break missingId;
            }
            id = R.id.stepContainer;
            LinearLayout stepContainer = ViewBindings.findChildViewById(rootView, id);
            if (stepContainer == null) {
                break missingId;
            }
            id = R.id.currentDot;
            AppCompatImageView currentDot = ViewBindings.findChildViewById(rootView, id);
            if (currentDot == null) {
                break missingId;
            }
            id = R.id.completedDot;
            AppCompatImageView completedDot = ViewBindings.findChildViewById(rootView, id);
            if (completedDot == null) {
                break missingId;
            }
            id = R.id.timelineLine;
            View timelineLine = ViewBindings.findChildViewById(rootView, id);
            if (timelineLine == null) {
                break missingId;
            }
            id = R.id.stepLabel1;
            AppCompatTextView stepLabel1 = ViewBindings.findChildViewById(rootView, id);
            if (stepLabel1 == null) {
                break missingId;
            }
            id = R.id.stepLabel2;
            AppCompatTextView stepLabel2 = ViewBindings.findChildViewById(rootView, id);
            if (stepLabel2 == null) {
                break missingId;
            }
            id = R.id.stepLabel3;
            AppCompatTextView stepLabel3 = ViewBindings.findChildViewById(rootView, id);
            if (stepLabel3 == null) {
                break missingId;
            }
            id = R.id.stepLabel4;
            AppCompatTextView stepLabel4 = ViewBindings.findChildViewById(rootView, id);
            if (stepLabel4 == null) {
                break missingId;
            }
            id = R.id.stepLabel5;
            AppCompatTextView stepLabel5 = ViewBindings.findChildViewById(rootView, id);
            if (stepLabel5 == null) {
                break missingId;
            }
            id = R.id.driverRow;
            // Visibility plays no part in the check: a view that is present passes whatever its
            // visibility.
            View driverRow = ViewBindings.findChildViewById(rootView, id);
            if (driverRow == null) {
                break missingId;
            }
            id = R.id.driverAvatar;
            AppCompatImageView driverAvatar = ViewBindings.findChildViewById(rootView, id);
            if (driverAvatar == null) {
                break missingId;
            }
            id = R.id.driverNameText;
            AppCompatTextView driverNameText = ViewBindings.findChildViewById(rootView, id);
            if (driverNameText == null) {
                break missingId;
            }
            id = R.id.driverMessageText;
            AppCompatTextView driverMessageText = ViewBindings.findChildViewById(rootView, id);
            if (driverMessageText == null) {
                break missingId;
            }
            id = R.id.arrivalText;
            AppCompatTextView arrivalText = ViewBindings.findChildViewById(rootView, id);
            if (arrivalText == null) {
                break missingId;
            }
            id = R.id.trackingButton;
            MaterialButton trackingButton = ViewBindings.findChildViewById(rootView, id);
            if (trackingButton == null) {
                break missingId;
            }
            id = R.id.trackingLink;
            AppCompatTextView trackingLink = ViewBindings.findChildViewById(rootView, id);
            if (trackingLink == null) {
                break missingId;
            }
            id = R.id.deliveredDivider;
            // The forty-second and last lookup; reaching past it means every field is non-null.
            View deliveredDivider = ViewBindings.findChildViewById(rootView, id);
            if (deliveredDivider == null) {
                break missingId;
            }
            // The root cast happens only here, after all lookups, so a root that is not a
            // LinearLayout fails with ClassCastException rather than with the missing-id error.
            return new ViewOrderStatusInflateBinding((LinearLayout) rootView, extraLayout, step1Container, step1Dot, step1Text, line1, connector1, step2Container, step2Dot, step2Icon, step2Label, step2Text, line2, connector2, step3Icon, step3Label, line3, connector3, step4Icon, step4Label, connector4, shopperAvatar, shopperNameText, shopperMeta, shoppedCountText, contactButton, stepContainer, currentDot, completedDot, timelineLine, stepLabel1, stepLabel2, stepLabel3, stepLabel4, stepLabel5, driverRow, driverAvatar, driverNameText, driverMessageText, arrivalText, trackingButton, trackingLink, deliveredDivider);
        }
        // Turns the missing id into its full resource name, in package:type/entry form, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported, even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
