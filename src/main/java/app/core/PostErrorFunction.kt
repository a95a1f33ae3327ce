/*
 * Turns PhoneNumberViewModel.postError into a (Throwable) -> Unit value and passes each error
 * through unchanged.
 */
package app.core

import ru.cynetro.tons.ui.phonenumber.PhoneNumberViewModel

public class PostErrorFunction(private val receiver: PhoneNumberViewModel) : (Throwable) -> Unit {
  public override fun invoke(p1: Throwable): Unit {
    receiver.postError(p1)
  }
}
