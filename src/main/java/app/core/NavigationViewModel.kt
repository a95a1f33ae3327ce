package app.core

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The host screen's navigation: a page posts a [NavigationCommand], the host observes [commands] and goes there. */
class NavigationViewModel : ViewModel() {
    val commands = MutableLiveData<Event<NavigationCommand>>()

    fun navigateTo(command: NavigationCommand) {
        commands.value = Event(command)
    }
}

/** The navigation of the screen this page is shown in. */
val Fragment.navigationViewModel: NavigationViewModel
    get() = ViewModelProvider(requireActivity()).get(NavigationViewModel::class.java)
