/*
 * Declares a closed set of attachment kinds as enum constants.
 */
package app.core

enum class AttachmentType {
    TEXT,
    CAROUSEL,
    FILE,
    IMAGE
}
