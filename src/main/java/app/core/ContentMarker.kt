/*
 * Generic marker interface that adds no members to BaseMarker.
 */
package app.core

interface ContentMarker<T> : BaseMarker
