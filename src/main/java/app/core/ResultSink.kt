/*
 * Marker interface: a Sink that adds no members of its own.
 */
package app.core

interface ResultSink: Sink
