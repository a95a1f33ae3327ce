package app.core

/**
 * A job that a parent Job2 attaches as its child (Job2.attachChild).
 */
interface ChildJob : Job2
