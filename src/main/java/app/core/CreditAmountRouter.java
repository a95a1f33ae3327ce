/*
 * Context-available hook that injects the credit-amount screen through its component the first
 * time a context is attached.
 */
package app.core;

import android.content.Context;

import ru.cynetro.tons.ui.entercreditamount.EnterCreditAmountActivity;

public class CreditAmountRouter implements ContextAttacher {

    public final EnterCreditAmountView view;

    public CreditAmountRouter(EnterCreditAmountView view) {
        this.view = view;
    }

    @Override
    public void attachContext(Context context) {
        // The injected flag makes later attachments skip injection, so members are injected once
        // per view instance.
        if (!view.injected) {
            view.injected = true;
            // Both casts assume the view is the EnterCreditAmountActivity and its component is an
            // EnterCreditAmountComponent; otherwise a ClassCastException is thrown.
            EnterCreditAmountComponent component = (EnterCreditAmountComponent) view.getComponent();
            component.inject((EnterCreditAmountActivity) view);
        }
    }
}
