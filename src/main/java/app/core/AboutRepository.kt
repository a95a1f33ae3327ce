/*
 * Declares loading, per integer profile, a string pair, or AboutItems with a string.
 */
package app.core

import ru.cynetro.tons.data.model.AboutItem

interface AboutRepository {
    fun fetchUrlAndTitle(profile: Int): Pair2<String, String>
    fun fetchAboutItems(profile: Int): Pair2<List<AboutItem>, String>
}
