/*
 * Switches the profile fragment between signed-in and guest display whenever user content data
 * changes.
 */
package app.core

import androidx.lifecycle.Observer
import com.tons.consumer.R

class LoginStateObserver(private val fragment: ProfileFragment) : Observer<UserContentData> {

    override fun onChanged(userContentData: UserContentData) {
        userContentData.let { data ->
            with(fragment) {
                // Only consumers count as signed in; any other user shows the guest label instead
                // of a name.
                if (data.isConsumer) {
                    setSignedInState(true)
                    binding.userName.text = data.userName
                }
                else {
                    setSignedInState(false)
                    binding.userName.setText(R.string.home_menu_guest_user)
                }
            }
        }
    }
}
