/*
 * Pairs a month with a mutable, nullable sum string; hashing requires sum non-null.
 */
package app.core

data class MonthlyTotals(val month: String, var sum: String?) {
    override fun hashCode() = sum!!.hashCode() + month.hashCode() * 31

    override fun toString() = "MonthlyTotals(month=$month, sum=$sum)"
}
