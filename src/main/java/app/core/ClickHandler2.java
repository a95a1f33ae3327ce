/*
 * A single click listener serving two screens, with kind choosing the action and three untyped
 * slots cast to the objects that action needs. Kind 0 submits a phone number change from the text
 * in a phone input binding. Any other kind forwards a loyalty card tap to the card holder's
 * listener, behind a click guard.
 */
package app.core;

import android.view.View;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import ru.cynetro.tons.data.model.LoyaltyCard;
import ru.cynetro.tons.data.model.Phone;
import ru.cynetro.tons.ui.changephonenumber.ChangePhoneNumberActivity;
import ru.cynetro.tons.ui.changephonenumber.ChangePhoneNumberViewModel;

public final class ClickHandler2 implements View.OnClickListener
{
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    
    public ClickHandler2(final Object first, final Object second, final Object third, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            default: {
                final CardState cardState = (CardState)this.first;
                final LoyaltyCardFragment.CardViewHolder cardViewHolder = (LoyaltyCardFragment.CardViewHolder)this.second;
                final LoyaltyCard loyaltyCard = (LoyaltyCard)this.third;
                final int viewType = ((LoyaltyCardFragment.CardViewHolder)null).VIEW_TYPE;
                // Each check throws if its slot was built with null, so a wrongly wired handler
                // fails here rather than deeper in the call.
                Intrinsics.checkNotNullParameter((Object)cardState, "$this_run");
                Intrinsics.checkNotNullParameter((Object)cardViewHolder, "this$0");
                Intrinsics.checkNotNullParameter((Object)loyaltyCard, "$loyaltyCard");
                // The guard is set before the listener runs, so a second tap while it stays
                // blocked does nothing.
                if (!cardState.clickGuard.isBlocked()) {
                    cardState.clickGuard.block();
                    cardViewHolder.listener.onCardClick(loyaltyCard);
                    break;
                }
                break;
            }
            case 0: {
                final ChangePhoneNumberActivity changePhoneNumberActivity = (ChangePhoneNumberActivity)this.first;
                final Phone phone = (Phone)this.second;
                final PhoneInputBinding binding = (PhoneInputBinding)this.third;
                final ChangePhoneNumberActivity.Companion companion = ChangePhoneNumberActivity.Companion;
                Intrinsics.checkNotNullParameter((Object)changePhoneNumberActivity, "this$0");
                Intrinsics.checkNotNullParameter((Object)binding, "$this_apply");
                final ChangePhoneNumberViewModel changePhoneNumberViewModel = (ChangePhoneNumberViewModel)changePhoneNumberActivity.viewModelDelegate.getValue();
                // String.valueOf turns a null field text into "null" rather than throwing.
                final String string = String.valueOf(binding.textInput.getText());
                final String string2 = String.valueOf(binding.phoneInput.getText());
                Objects.requireNonNull(changePhoneNumberViewModel);
                // The number sent is the fixed prefix "+965" followed by the digits typed in the
                // phone field, while the other text field's value is passed on as its own
                // argument.
                final String s = "+965" + string2;
                final EventPostReference eventPostReference = new EventPostReference(changePhoneNumberViewModel.events);
                // The view model runs the request and passes results, errors and state changes to
                // the handlers built around it; the last action is handed in along with them.
                changePhoneNumberViewModel.launchRequest(new ChangePhoneNumberRequest(changePhoneNumberViewModel, phone, string, s, null), eventPostReference, new ChangePhoneNumberErrorHandler(changePhoneNumberViewModel), new ChangePhoneNumberStateHandler(changePhoneNumberViewModel), new DisablePhoneSubmitAction(changePhoneNumberViewModel));
                break;
            }
        }
    }
}
