/*
 * Final, empty subclass of PlaceholderBase that adds no state or behavior.
 */
package app.core;

public final class PlaceholderRecord extends PlaceholderBase {
    public PlaceholderRecord() {
    }
}
