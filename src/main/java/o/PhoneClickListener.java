/*
 * Click handler tied to an account fragment that opens one of two screens, chosen by a mode flag
 * fixed at construction. In contact mode it opens the contact-by-phone screen with a mode extra;
 * otherwise it opens the change-phone-number screen. Nothing starts while the fragment has no
 * context, as when it is not attached to an activity.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.core.AccountFragment;
import kotlin.jvm.internal.Intrinsics;
import ru.cynetro.tons.ui.changephonenumber.ChangePhoneNumberActivity;
import ru.cynetro.tons.ui.contact.ContactByPhoneActivity;

public final class PhoneClickListener implements View.OnClickListener {
    public final boolean isContactMode;
    public final AccountFragment fragment;

    public PhoneClickListener(boolean z, AccountFragment phoneFragment) {
        this.isContactMode = z;
        this.fragment = phoneFragment;
    }

    @Override
    public final void onClick(View view) {
        boolean z = this.isContactMode;
        AccountFragment phoneFragment = this.fragment;
        // Kotlin null check on the captured fragment; it throws with the given name if the
        // fragment is null.
        Intrinsics.checkNotNullParameter(phoneFragment, "this$0");
        if (z) {
            Context context = phoneFragment.getContext();
            if (context != null) {
                // Mode value 1 goes under a package-qualified extra key so the contact screen can
                // read it back.
                Intent intent = new Intent(context, ContactByPhoneActivity.class)
                        .putExtra("ru.cynetro.tons.extras.EXTRA_MODE", 1);
                Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, ContactB\u2026_MODE, MODE_NOT_IN_ORDER)");
                phoneFragment.startActivity(intent);
            }
        } else {
            Context context = phoneFragment.getContext();
            if (context != null) {
                // Passes null as the second argument of newIntent.
                phoneFragment.startActivity(ChangePhoneNumberActivity.Companion.newIntent(context, null));
            }
        }
    }
}
