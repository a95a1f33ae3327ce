/*
 * Marks a content source as a BaseContentSource with nothing added.
 */
package app.core

interface ContentSource : BaseContentSource
