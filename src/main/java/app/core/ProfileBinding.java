/*
 * bind resolves each profile view from a root view by ID, in a fixed order, and builds a
 * ProfileBinding from them. The first ID that cannot be found stops the lookup with a
 * NullPointerException naming that ID. The constructor only stores the views, so a binding made
 * through bind has every looked-up view non-null.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

import ru.cynetro.tons.ui.views.ViewProfileRow;

/**
 * Holds the views of the profile layout (fragment_profile.xml). root is the top-level LinearLayout
 * and the one the binding exposes.
 */
public final class ProfileBinding implements LayoutBinding {
   public final LinearLayout root;
   public final TextView userName;
   public final ViewProfileRow accountInfo;
   public final ViewProfileRow addresses;
   public final ViewProfileRow orderHistory;
   public final ViewProfileRow credit;
   public final ViewProfileRow notification;
   public final ViewProfileRow livechat;
   public final ViewProfileRow signOut;
   public final ViewProfileRow signIn;
   public final TextView privacyPolicy;

   /**
    * Stores the views as given, with no null checks; bind is the path that verifies them.
    */
   public ProfileBinding(LinearLayout root, TextView userName, ViewProfileRow accountInfo, ViewProfileRow addresses, ViewProfileRow orderHistory, ViewProfileRow credit, ViewProfileRow notification, ViewProfileRow livechat, ViewProfileRow signOut, ViewProfileRow signIn, TextView privacyPolicy) {
      this.root = root;
      this.userName = userName;
      this.accountInfo = accountInfo;
      this.addresses = addresses;
      this.orderHistory = orderHistory;
      this.credit = credit;
      this.notification = notification;
      this.livechat = livechat;
      this.signOut = signOut;
      this.signIn = signIn;
      this.privacyPolicy = privacyPolicy;
   }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ProfileBinding bind(View rootView) {
        int id;
        // The labeled block lets any failed lookup jump past the return to the error code, with id
        // still holding the ID that failed. For example, if credit is absent, userName through
        // orderHistory are found, id is set to R.id.credit, and the message ends with the resource
        // name of credit.
        missingId: {
            id = R.id.userName;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }
            id = R.id.accountInfo;
            ViewProfileRow accountInfo = ViewBindings.findChildViewById(rootView, id);
            if (accountInfo == null) {
                break missingId;
            }
            id = R.id.addresses;
            ViewProfileRow addresses = ViewBindings.findChildViewById(rootView, id);
            if (addresses == null) {
                break missingId;
            }
            id = R.id.orderHistory;
            ViewProfileRow orderHistory = ViewBindings.findChildViewById(rootView, id);
            if (orderHistory == null) {
                break missingId;
            }
            id = R.id.credit;
            ViewProfileRow credit = ViewBindings.findChildViewById(rootView, id);
            if (credit == null) {
                break missingId;
            }
            id = R.id.notification;
            ViewProfileRow notification = ViewBindings.findChildViewById(rootView, id);
            if (notification == null) {
                break missingId;
            }
            id = R.id.livechat;
            ViewProfileRow livechat = ViewBindings.findChildViewById(rootView, id);
            if (livechat == null) {
                break missingId;
            }
            id = R.id.signOut;
            ViewProfileRow signOut = ViewBindings.findChildViewById(rootView, id);
            if (signOut == null) {
                break missingId;
            }
            id = R.id.signIn;
            ViewProfileRow signIn = ViewBindings.findChildViewById(rootView, id);
            if (signIn == null) {
                break missingId;
            }
            id = R.id.privacyPolicy;
            TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) {
                break missingId;
            }
            // Reached only when all ten lookups succeed; rootView is cast to LinearLayout, so a
            // root of any other type throws ClassCastException.
            return new ProfileBinding((LinearLayout) rootView, userName, accountInfo, addresses, orderHistory, credit, notification, livechat, signOut, signIn, privacyPolicy);
        }
        // getResourceName gives the full package:type/entry name, so the message shows a readable
        // name rather than the integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
