package app.core

/**
 * Reads an Int setting from the system property [propertyName]: [defaultValue] when the property
 * is not set; a value that is not a number or lies outside [minValue]..[maxValue] fails.
 */
internal fun systemProp(
    propertyName: String,
    defaultValue: Int,
    minValue: Int = 1,
    maxValue: Int = Int.MAX_VALUE
): Int {
    val value = System.getProperty(propertyName) ?: return defaultValue
    val parsed = value.toIntOrNull()
        ?: error("System property '$propertyName' has unrecognized value '$value'")
    if (parsed !in minValue..maxValue) {
        error("System property '$propertyName' should be in range $minValue..$maxValue, but is '$parsed'")
    }
    return parsed
}
