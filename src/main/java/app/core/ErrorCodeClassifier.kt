/*
 * Holds three optional maps from error code to an optional set of subcodes, plus optional text
 * fields, and keeps one lazily built shared instance. get builds that instance with createDefault
 * on first use, and parseCodes turns a parsed JSON "items" array into one such map.
 */
package app.core

import java.util.HashMap
import java.util.HashSet

class ErrorCodeClassifier(
    val groupOne: Map<Int, Set<Int>?>?,
    val groupTwo: Map<Int, Set<Int>?>?,
    val groupThree: Map<Int, Set<Int>?>?,
    val label: String?,
    val description: String?,
    val hint: String?
) {
    companion object {
        var instance: ErrorCodeClassifier? = null

        /**
         * Synchronized on the companion, so concurrent first calls build only one default. Because
         * instance is a public var, any value assigned to it directly is returned instead.
         */
        @Synchronized
        fun get(): ErrorCodeClassifier {
            if (instance == null) {
                instance = createDefault()
            }
            val classification = instance
            if (classification != null) {
                return classification
            }
            throw NullPointerException("null cannot be cast to non-null type com.facebook.internal.FacebookRequestErrorClassification")
        }

        fun createDefault(): ErrorCodeClassifier {
            val groupOne = hashMapOf<Int, Set<Int>?>(2 to null, 4 to null, 9 to null, 17 to null, 341 to null)
            val groupTwo = hashMapOf<Int, Set<Int>?>(102 to null, 190 to null, 412 to null)
            // groupOne stays null here: the first hardcoded map becomes groupTwo, the second
            // becomes groupThree, and all text fields are null.
            return ErrorCodeClassifier(null, groupOne, groupTwo, null, null, null)
        }

        /**
         * Returns null for an empty items array. Null items and items with code 0 (the getInt
         * fallback) are skipped, and a code with missing or empty subcodes maps to null. Example:
         * [{code:190},{code:2,subcodes:[0,5]}] gives {190=null, 2={5}}.
         */
        fun parseCodes(json: CartJsonParser): Map<Int, Set<Int>?>? {
            val items = json.getArray("items")
            if (items.size == 0) {
                return null
            }
            val map = HashMap<Int, Set<Int>?>()
            val count = items.size
            for (i in 0 until count) {
                val item = items.getObject(i)
                if (item != null) {
                    val code = item.getInt("code", 0)
                    if (code != 0) {
                        val subCodes = item.getArray("subcodes")
                        var subCodesValueSet: HashSet<Int>? = null
                        if (subCodes != null && subCodes.size > 0) {
                            subCodesValueSet = HashSet()
                            val subCount = subCodes.size
                            for (j in 0 until subCount) {
                                val subCode = subCodes.getInt(j)
                                if (subCode != 0) {
                                    subCodesValueSet.add(Integer.valueOf(subCode))
                                }
                            }
                        }
                        // A repeated code overwrites the earlier entry.
                        map[Integer.valueOf(code)] = subCodesValueSet
                    }
                }
            }
            return map
        }
    }
}
