/*
 * Single callback that receives an AccountActivity to act on.
 */
package o;

import ru.cynetro.tons.ui.account.AccountActivity;

public interface AccountNavigator {
    void navigate(AccountActivity accountActivity);
}
