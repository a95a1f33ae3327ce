package app.core

/** Marks a property accessor whose property can also be set ([PropertyAccessor]). */
interface MutablePropertyMarker
