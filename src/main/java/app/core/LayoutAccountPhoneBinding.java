/*
 * Holds the three views of the account phone row (phone text, icon and progress bar) under a
 * FrameLayout root, so callers read them as fields instead of looking them up. bind searches the
 * root for each required child in turn. It returns a binding only when all three are found, and
 * otherwise throws, naming the first ID it could not find.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for layout_account_phone.xml.
 */
public final class LayoutAccountPhoneBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView textViewPhone;
    public final ImageView imageViewPhoneIcon;
    public final ProgressBar progressBarPhone;

    public LayoutAccountPhoneBinding(FrameLayout rootView, TextView textViewPhone, ImageView imageViewPhoneIcon, ProgressBar progressBarPhone) {
        this.rootView = rootView;
        this.textViewPhone = textViewPhone;
        this.imageViewPhoneIcon = imageViewPhoneIcon;
        this.progressBarPhone = progressBarPhone;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutAccountPhoneBinding bind(View rootView) {
        // Holds the ID being looked up, so that after a break the error message names the child
        // that was missing.
        int id;
        // A null lookup breaks out of this block, and the return below runs only when all three
        // views were found. The order matters: with both the icon and the progress bar absent, the
        // message names imageViewPhoneIcon, because the search stops at the first miss.
        missingId: {
            id = R.id.textViewPhone;
            TextView textViewPhone = ViewBindings.findChildViewById(rootView, id);
            if (textViewPhone == null) {
                break missingId;
            }
            id = R.id.imageViewPhoneIcon;
            ImageView imageViewPhoneIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPhoneIcon == null) {
                break missingId;
            }
            id = R.id.progressBarPhone;
            ProgressBar progressBarPhone = ViewBindings.findChildViewById(rootView, id);
            if (progressBarPhone == null) {
                break missingId;
            }
            // The root itself must be a FrameLayout; any other view type fails here with a
            // ClassCastException.
            return new LayoutAccountPhoneBinding((FrameLayout) rootView, textViewPhone, imageViewPhoneIcon, progressBarPhone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
