package app.core

/** How a drawing step changes the opacity of what it draws on. */
enum class OpacityMode {
    /** The pixels keep the opacity they had. */
    UNCHANGED,
    /** Some pixels become see-through. */
    TRANSLUCENT,
    /** Every pixel becomes opaque. */
    OPAQUE
}
