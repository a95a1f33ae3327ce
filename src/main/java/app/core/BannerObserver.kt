/*
 * Shows a banner as an info snackbar on the departments fragment. Each observed value is cast to
 * Banner, and its title, description and image URL fill a snackbar anchored to the fragment's
 * root. The snackbar gets a click action tied to that banner and fragment before its view is added
 * to the container.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.jsonapi.Banner

class BannerObserver<T>(private val departments: DepartmentsFragment) : Observer<T?> {
    /**
     * A value that is not a Banner, including null, fails the cast, so no snackbar is built.
     */
    override fun onChanged(banner: T?) {
        (banner as Banner).let { bannerData ->
            InfoSnackbarBinding.create(
                departments.viewBinding.root,
                title = bannerData.title,
                instructions = bannerData.description,
                iconUrl = bannerData.bannerImage?.imageUrl,
            ).apply {
                clickAction = BannerDepartmentAction(
                    bannerData,
                    departments
                )
                container.addView(view)
            }
        }
    }
}
