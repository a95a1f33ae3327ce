/*
 * Holds the sorting dialog's views: a LinearLayout root, a back icon, a clear text, the sort
 * RadioGroup, three sort choices and an apply button. bind finds each view under the root in a
 * fixed order and stops at the first one missing, throwing with that view's resource name.
 * Otherwise it hands all the views to the constructor. The constructor stores the one RadioGroup
 * under two fields, so there are more fields than views found.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tons.consumer.R;

/**
 * View binding for dialog_fragment_sorting.xml.
 */
public final class DialogFragmentSortingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBackBtn;
    public final TextView tvClear;
    public final RadioGroup rgGroup;
    /** The sort choices again, under the name the apply click (o.ViewClickListener kind 7) reads. */
    public final RadioGroup rgSort;
    public final RadioButton rbRelevance;
    public final RadioButton rbPriceLowest;
    public final RadioButton rbPriceHighest;
    public final MaterialButton btnApply;

    public DialogFragmentSortingBinding(LinearLayout rootView, ImageView ivBackBtn, TextView tvClear, RadioGroup rgGroup, RadioButton rbRelevance, RadioButton rbPriceLowest, RadioButton rbPriceHighest, MaterialButton btnApply) {
        this.rootView = rootView;
        this.ivBackBtn = ivBackBtn;
        this.tvClear = tvClear;
        this.rgGroup = rgGroup;
        // rgSort and rgGroup are the same RadioGroup object, so a checked choice reads the same
        // through either field.
        this.rgSort = rgGroup;
        this.rbRelevance = rbRelevance;
        this.rbPriceLowest = rbPriceLowest;
        this.rbPriceHighest = rbPriceHighest;
        this.btnApply = btnApply;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogFragmentSortingBinding bind(View rootView) {
        int id;
        // Any lookup that comes back null breaks out of this block, which skips the return and
        // goes to the throw below.
        missingId: {
            // id is set before each lookup so that after a break it still holds the id that was
            // not found. For example, with the back icon present but tvClear missing, the loop
            // breaks with id equal to R.id.tvClear, and the message names that view.
            id = R.id.ivBackBtn;
            ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivBackBtn == null) {
                break missingId;
            }
            id = R.id.tvClear;
            TextView tvClear = ViewBindings.findChildViewById(rootView, id);
            if (tvClear == null) {
                break missingId;
            }
            id = R.id.rgGroup;
            RadioGroup rgGroup = ViewBindings.findChildViewById(rootView, id);
            if (rgGroup == null) {
                break missingId;
            }
            id = R.id.rbRelevance;
            RadioButton rbRelevance = ViewBindings.findChildViewById(rootView, id);
            if (rbRelevance == null) {
                break missingId;
            }
            id = R.id.rbPriceLowest;
            RadioButton rbPriceLowest = ViewBindings.findChildViewById(rootView, id);
            if (rbPriceLowest == null) {
                break missingId;
            }
            id = R.id.rbPriceHighest;
            RadioButton rbPriceHighest = ViewBindings.findChildViewById(rootView, id);
            if (rbPriceHighest == null) {
                break missingId;
            }
            id = R.id.btnApply;
            MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }
            // This line is reached only when all seven views were found. The root is cast to
            // LinearLayout, which throws if the layout's root is another type.
            return new DialogFragmentSortingBinding((LinearLayout) rootView, ivBackBtn, tvClear, rgGroup, rbRelevance, rbPriceLowest, rbPriceHighest, btnApply);
        }
        // getResourceName turns the numeric id left by the break into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
