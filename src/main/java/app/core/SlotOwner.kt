package app.core

/**
 * A shared flow that hands its collectors slots (AbstractSlot).
 */
interface SlotOwner
