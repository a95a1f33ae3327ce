/*
 * Callbacks for a session starting, updating with its state, and stopping.
 */
package app.core

import ru.cynetro.tons.data.model.Session

interface SessionListener {
    fun onStart(session: Session, state: SessionState)
    fun onStop()
    fun onUpdate(session: Session, state: SessionState)
}
