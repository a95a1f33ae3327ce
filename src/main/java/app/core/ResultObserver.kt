package app.core

class ResultObserver<T>(val favoritesFragment: FavoritesFragment) : ChangeObserver<Event<Unit?>> {
    override fun onChanged(t: Event<Unit?>?) {
        // A null event or null content leaves the state unchanged.
        t?.takeContent()?.let {
            favoritesFragment.updateState(3)
        }
    }
}
