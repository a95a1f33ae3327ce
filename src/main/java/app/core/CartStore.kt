package app.core

import java.util.concurrent.CopyOnWriteArraySet
import org.json.JSONObject

/**
 * The metadata rules read from the app settings: each rule's name, the key patterns it matches
 * (its "k", comma-separated) and its value pattern ("v").
 */
object CartStore {
    class Rule(val name: String, val keyRules: List<String>, val valueRule: String)

    @JvmField
    val cache: MutableSet<Rule> = CopyOnWriteArraySet()

    /** Adds the rules of [json], one per name; a rule without key patterns is skipped. */
    @JvmStatic
    fun add(json: JSONObject) {
        for (name in json.keys()) {
            val rule = json.optJSONObject(name) ?: continue
            val keys = rule.optString("k")
            if (keys.isEmpty()) continue
            cache.add(Rule(name, keys.split(","), rule.optString("v")))
        }
    }
}
