package app.core

import androidx.lifecycle.Observer
import com.tons.consumer.R
import ru.cynetro.tons.ui.home.HomeActivity

/**
 * Обновляет шапку бокового меню в зависимости от состояния пользователя:
 * если вошёл — показывает имя и e-mail; если гость — текст для гостя без e-mail.
 */
class HomeMenuObserver<T>(val activity: HomeActivity) : Observer<T> {

    override fun onChanged(profile: T) {
        // This is an unchecked cast, so an emission that isn't UserContentData throws
        // ClassCastException.
        val tn = profile as UserContentData
        if (tn.isLoggedIn) {
            activity.setMenuLoggedIn(true)
            activity.menuHeader().nameView.run {
                show()
                text = tn.name
            }
            activity.menuHeader().emailView.run {
                show()
                text = tn.email
            }
        } else {
            activity.setMenuLoggedIn(false)
            activity.menuHeader().nameView.run {
                show()
                text = activity.getString(R.string.home_menu_guest_user)
            }
            // Visibility is set in both branches because a guest update after a logged-in one must
            // hide the email shown earlier.
            activity.menuHeader().emailView.run {
                hide()
            }
        }
    }
}
