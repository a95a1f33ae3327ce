/*
 * Wraps AddressMapSearchActivity's suggestion handling as a one-argument function reference, so a
 * list can call invoke with the tapped PlacesSuggestion. invoke puts the suggestion's title in the
 * search field, hides the keyboard, moves focus away, then hands the suggestion to the activity.
 */
package common

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapSearchActivity
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.PlacesSuggestion

class SuggestionClickReference(receiver: Any) :
        FunctionReferenceImpl(1, receiver, AddressMapSearchActivity::class.java,
        "onSuggestionClick",
                "onSuggestionClick(Lru/cynetro/tons/ui/deliveryaddresses/addressmap/PlacesSuggestion;)V",
                0),
        Function1<PlacesSuggestion?, Any?> {
  override fun invoke(p1: PlacesSuggestion?) {
      val activity = receiver as AddressMapSearchActivity
      activity.viewBinding().editTextSearch.text?.clear()
      activity.viewBinding().editTextSearch.setText(p1?.title)
      // A null suggestion or title leaves the cursor at 0.
      activity.viewBinding().editTextSearch.setSelection(p1?.title?.length ?: 0)
      ViewUtils.hideKeyboard(activity, activity.viewBinding().editTextSearch)
      activity.viewBinding().layoutContent.focusView.requestFocus()
      activity.onSuggestionSelected(p1, null)
  }
}
