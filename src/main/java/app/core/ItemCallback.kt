/*
 * A one-method listener that passes support events to whoever implements it.
 */
package app.core

interface ItemCallback { fun onEvent(event: SupportEvent)  }
