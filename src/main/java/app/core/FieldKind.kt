package app.core

/** The kinds of form field; each name is the "type" label the SDK's JSON carries for it. */
enum class FieldKind { TEXT, EMAIL, SELECT }
