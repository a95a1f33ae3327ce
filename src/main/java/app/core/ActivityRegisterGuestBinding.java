/*
 * Inflates the guest registration form and binds its app bar, five text inputs, progress bar and
 * submit button. bind searches for each id in order, stops at the first absent one and reports it
 * by resource name. The app bar is fetched as a plain View and only wrapped by AppBarBinding.bind
 * inside the final constructor call, so that nested bind runs after every other view here has been
 * found.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for activity_register_guest.xml.
 */
public final class ActivityRegisterGuestBinding implements ViewBinding {
    /**
     * Cast from the inflated root in bind; the layout must have a LinearLayout at its top.
     */
    public final LinearLayout rootView;
    /**
     * A nested binding rather than a view: callers reach the app bar's own children through it.
     */
    public final AppBarBinding tlRegisterGuest;
    public final EditText etEmailRegisterGuest;
    public final EditText etFirstNameRegisterGuest;
    public final EditText etLastNameRegisterGuest;
    public final EditText etPasswordRegisterGuest;
    public final EditText etPhoneNumberRegisterGuest;
    public final ProgressBar progressRegisterGuest;
    public final Button btnRegisterGuest;

    public ActivityRegisterGuestBinding(LinearLayout rootView, AppBarBinding tlRegisterGuest, EditText etEmailRegisterGuest, EditText etFirstNameRegisterGuest, EditText etLastNameRegisterGuest, EditText etPasswordRegisterGuest, EditText etPhoneNumberRegisterGuest, ProgressBar progressRegisterGuest, Button btnRegisterGuest) {
        this.rootView = rootView;
        this.tlRegisterGuest = tlRegisterGuest;
        this.etEmailRegisterGuest = etEmailRegisterGuest;
        this.etFirstNameRegisterGuest = etFirstNameRegisterGuest;
        this.etLastNameRegisterGuest = etLastNameRegisterGuest;
        this.etPasswordRegisterGuest = etPasswordRegisterGuest;
        this.etPhoneNumberRegisterGuest = etPhoneNumberRegisterGuest;
        this.progressRegisterGuest = progressRegisterGuest;
        this.btnRegisterGuest = btnRegisterGuest;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityRegisterGuestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root to parent only when asked; the one-argument
     * overload passes a null parent and false, so addView never runs there.
     */
    public static ActivityRegisterGuestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_register_guest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRegisterGuestBinding bind(View rootView) {
        int id;
        // Each lookup first stores its id, so a break leaves id naming the missing view. If
        // etPasswordRegisterGuest were absent, four lookups would pass and the fifth would break
        // with id set to R.id.etPasswordRegisterGuest.
        missingId: {
            id = R.id.tlRegisterGuest;
            // Typed as View because only its presence is checked here; its children are resolved
            // later by AppBarBinding.bind.
            View tlRegisterGuest = ViewBindings.findChildViewById(rootView, id);
            if (tlRegisterGuest == null) {
                break missingId;
            }
            id = R.id.etEmailRegisterGuest;
            // The generic lookup casts to EditText at assignment, so a view of another type under
            // this id throws ClassCastException rather than reaching the missing-view message.
            EditText etEmailRegisterGuest = ViewBindings.findChildViewById(rootView, id);
            if (etEmailRegisterGuest == null) {
                break missingId;
            }
            id = R.id.etFirstNameRegisterGuest;
            EditText etFirstNameRegisterGuest = ViewBindings.findChildViewById(rootView, id);
            if (etFirstNameRegisterGuest == null) {
                break missingId;
            }
            id = R.id.etLastNameRegisterGuest;
            EditText etLastNameRegisterGuest = ViewBindings.findChildViewById(rootView, id);
            if (etLastNameRegisterGuest == null) {
                break missingId;
            }
            id = R.id.etPasswordRegisterGuest;
            EditText etPasswordRegisterGuest = ViewBindings.findChildViewById(rootView, id);
            if (etPasswordRegisterGuest == null) {
                break missingId;
            }
            id = R.id.etPhoneNumberRegisterGuest;
            EditText etPhoneNumberRegisterGuest = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneNumberRegisterGuest == null) {
                break missingId;
            }
            id = R.id.progressRegisterGuest;
            ProgressBar progressRegisterGuest = ViewBindings.findChildViewById(rootView, id);
            if (progressRegisterGuest == null) {
                break missingId;
            }
            id = R.id.btnRegisterGuest;
            Button btnRegisterGuest = ViewBindings.findChildViewById(rootView, id);
            if (btnRegisterGuest == null) {
                break missingId;
            }
            // AppBarBinding.bind runs only after all eight lookups succeeded; a failure inside it
            // comes from that binding's own checks, not from this block.
            return new ActivityRegisterGuestBinding((LinearLayout) rootView, AppBarBinding.bind(tlRegisterGuest), etEmailRegisterGuest, etFirstNameRegisterGuest, etLastNameRegisterGuest, etPasswordRegisterGuest, etPhoneNumberRegisterGuest, progressRegisterGuest, btnRegisterGuest);
        }
        // Reached only through a break out of the labeled block; the resource name makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
