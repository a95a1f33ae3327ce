/*
 * Forwards the keyboard's "next" editor action from a text field to the address map search screen,
 * and reports every other action as not handled.
 */
package app.core;

import android.view.KeyEvent;
import android.widget.TextView;

import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapSearchActivity;

public final class AddressSearchEditorActionListener implements TextView.OnEditorActionListener {
    public final AddressMapSearchActivity activity;

    @Override
    public final boolean onEditorAction(TextView textView, int n, KeyEvent keyEvent) {
        AddressMapSearchActivity addressMapSearchActivity = this.activity;
        // 5 is the IME "next" action
        int n2 = n == 5 ? 1 : 0;
        // Returning true consumes the action so the platform skips its default handling; false for
        // any other action code lets that handling run.
        if (n2 != 0) {
            addressMapSearchActivity.onImeActionNext();
        }
        if (n2 != 0) {
            return true;
        }
        return false;
    }

    public AddressSearchEditorActionListener(AddressMapSearchActivity addressMapSearchActivity) {
        this.activity = addressMapSearchActivity;
    }
}
