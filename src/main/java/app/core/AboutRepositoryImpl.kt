/*
 * Loads a language-specific JSON asset of nested about items and looks items up by id anywhere in
 * that tree. readAbout picks the asset from the current language preference. fetchUrlAndTitle and
 * fetchAboutItems each re-read and parse the whole file on every call, then search it with the
 * recursive findItem.
 */
package app.core

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.InputStreamReader
import ru.cynetro.tons.data.model.AboutItem
import ru.cynetro.tons.data.model.Language

class AboutRepositoryImpl(val context: Context, val preferenceHelper: PreferenceHelper) : AboutRepository {

    /**
     * Returns the item's data paired with its parent's title when the parent exists and has one,
     * otherwise the item's own title; e.g. item 5 with parentId 2 titled "Help" gives (data of 5,
     * "Help"), and an unknown id gives ("", "").
     */
    override fun fetchUrlAndTitle(id: Int): Pair2<String, String> {
        val about = readAbout()
        if (about != null) {
            val item = findItem(id, about)
            var parent: AboutItem? = null
            if (item != null)
                parent = findItem(
                    item.parentId,
                    about
                )
            val data = item?.data ?: ""
            val parentTitle: String? = parent?.title
            val title: String = when {
                parent != null && parentTitle != null -> parentTitle
                item != null -> item.title ?: ""
                else -> ""
            }
            return Pair2(data, title)
        }
        return Pair2("", "")
    }

    // Returns null when the asset can't be opened or parsed
    fun readAbout(): List<AboutItem>? {
        val aboutJson: List<AboutItem>?
        var jsonReader: BufferedReader? = null
        try {
            jsonReader = BufferedReader(
                InputStreamReader(
                    context.assets.open(
                        if (preferenceHelper.currentLanguage() == Language.ENGLISH.alias) {
                            "about_en.json"
                        } else {
                            "about_ar.json"
                        }
                    ),
                    "UTF-8"
                )
            )
            aboutJson = Gson().fromJson(jsonReader, object : TypeToken<ArrayList<AboutItem>>() {}.type)
        } catch (ex: Throwable) {
            try {jsonReader?.close()} catch (closeEx: Throwable) {}
            return null
        }
        try {jsonReader?.close()} catch (ex: Throwable) {}
        return aboutJson

    }

    /**
     * Searches depth-first in list order, so with duplicate ids the first match wins, and a parent
     * matches before its children are searched.
     */
    fun findItem(id: Int, list: List<AboutItem>): AboutItem? {
        list.forEach {
            if (it.id == id) return it
            else if (it.childs.isNotEmpty()) findItem(id, it.childs)?.let { return it }
        }
        return null
    }

    override fun fetchAboutItems(id: Int): Pair2<List<AboutItem>, String> {
        val section = readAbout()
        if (section != null) {
            // An id of -1 means the top-level list, with an empty title.
            if (id == -1) {
                return Pair2(section, "")
            } else {
                val children = findItem(id, section)
                // An unknown id yields an empty list and an empty title.
                return Pair2(children?.childs ?: emptyList(), children?.title ?: "")
            }
        }
        return Pair2(emptyList(), "")
    }
}
