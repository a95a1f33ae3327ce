/*
 * Callback interface with a single method, onClose, taking no arguments.
 */
package app.core

interface CloseListener {
        fun onClose()
    }
