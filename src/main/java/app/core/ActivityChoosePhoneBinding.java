/*
 * Binds the choose-phone screen under a root LinearLayout: a toolbar, the phone number list, save
 * and add controls, error, progress and data panels, and three contact radio buttons with their
 * group. inflate builds the layout without attaching it and hands the root to bind. bind looks up
 * each required id in order and fails on the first absent one, naming that id in a
 * NullPointerException. The error and progress panels get their own nested bindings during this
 * walk.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.tons.consumer.R;

/**
 * View binding for activity_choose_phone.xml.
 */
public final class ActivityChoosePhoneBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final RecyclerView rvPhoneNumbers;
    public final MaterialButton buttonSave;
    /**
     * addNewPhone is kept as a plain View, so callers can use only View methods on it.
     */
    public final View addNewPhone;
    public final ViewErrorBinding viewError;
    public final ViewProgressBinding viewProgress;
    public final View viewData;
    public final RadioButton rbCallMe;
    public final RadioButton rbTextMe;
    public final RadioButton rbDontContactMe;
    /** The group of the three contact preferences (o.ClickHandler kind 3 reads its checked id). */
    public final RadioGroup radioGroup;

    public ActivityChoosePhoneBinding(LinearLayout rootView, MaterialToolbar toolbar, RecyclerView rvPhoneNumbers, MaterialButton buttonSave, View addNewPhone, ViewErrorBinding viewError, ViewProgressBinding viewProgress, View viewData, RadioButton rbCallMe, RadioButton rbTextMe, RadioButton rbDontContactMe, RadioGroup radioGroup) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.rvPhoneNumbers = rvPhoneNumbers;
        this.buttonSave = buttonSave;
        this.addNewPhone = addNewPhone;
        this.viewError = viewError;
        this.viewProgress = viewProgress;
        this.viewData = viewData;
        this.rbCallMe = rbCallMe;
        this.rbTextMe = rbTextMe;
        this.rbDontContactMe = rbDontContactMe;
        this.radioGroup = radioGroup;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout_ attributes of the root are not resolved against any container.
     */
    public static ActivityChoosePhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChoosePhoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build LayoutParams for parent but leaves
        // attaching to the next step. This way bind receives the layout's own root, not the parent
        // that an attaching inflate would return.
        View root = inflater.inflate(R.layout.activity_choose_phone, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this line throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityChoosePhoneBinding bind(View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id on the missing view, and the code after
        // the block uses it for the message.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.rvPhoneNumbers;
            RecyclerView rvPhoneNumbers = ViewBindings.findChildViewById(rootView, id);
            if (rvPhoneNumbers == null) {
                break missingId;
            }
            id = R.id.buttonSave;
            MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
            if (buttonSave == null) {
                break missingId;
            }
            id = R.id.addNewPhone;
            View addNewPhone = ViewBindings.findChildViewById(rootView, id);
            if (addNewPhone == null) {
                break missingId;
            }
            id = R.id.viewError;
            View viewErrorView = ViewBindings.findChildViewById(rootView, id);
            if (viewErrorView == null) {
                break missingId;
            }
            // The nested binding is built immediately, before later ids are checked. Its own
            // lookups therefore run even if a later required view turns out to be missing.
            ViewErrorBinding viewError = ViewErrorBinding.bind(viewErrorView);
            id = R.id.viewProgress;
            View viewProgressView = ViewBindings.findChildViewById(rootView, id);
            if (viewProgressView == null) {
                break missingId;
            }
            ViewProgressBinding viewProgress = ViewProgressBinding.bind(viewProgressView);
            id = R.id.viewData;
            View viewData = ViewBindings.findChildViewById(rootView, id);
            if (viewData == null) {
                break missingId;
            }
            id = R.id.rbCallMe;
            RadioButton rbCallMe = ViewBindings.findChildViewById(rootView, id);
            if (rbCallMe == null) {
                break missingId;
            }
            id = R.id.rbTextMe;
            RadioButton rbTextMe = ViewBindings.findChildViewById(rootView, id);
            if (rbTextMe == null) {
                break missingId;
            }
            id = R.id.rbDontContactMe;
            RadioButton rbDontContactMe = ViewBindings.findChildViewById(rootView, id);
            if (rbDontContactMe == null) {
                break missingId;
            }
            // The group is looked up last. bind checks only that each id exists somewhere under
            // the root, not that the three radio buttons sit inside this group.
            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout.
            return new ActivityChoosePhoneBinding((LinearLayout) rootView, toolbar, rvPhoneNumbers, buttonSave, addNewPhone, viewError, viewProgress, viewData, rbCallMe, rbTextMe, rbDontContactMe, radioGroup);
        }
        // getResourceName turns the stored id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
