/*
 * Pairs each language with a numeric id and alias; aliasById returns an empty string for any
 * unknown id.
 */
package ru.cynetro.tons.data.model

enum class Language(val id: Int, val alias: String) {
    ARABIC(1, "ar"),
    ENGLISH(0, "en");

    companion object {
        fun aliasById(id: Int) = when (id) {
            ARABIC.id -> ARABIC.alias
            ENGLISH.id -> ENGLISH.alias
            else -> ""
        }
    }
}
