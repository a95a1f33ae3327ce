/*
 * Identity function over Parameters entries: invoking it returns the given entry unchanged.
 */
package app.core

import app.core.Parameters.Entry

object PassThroughFunction: Function1<Entry, Entry>{
    override operator fun invoke(value: Entry): Entry = value
}
