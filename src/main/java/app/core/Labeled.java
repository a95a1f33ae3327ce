/*
 * Marks types that can report a text label through getLabel.
 */
package app.core;

public interface Labeled {
   String getLabel();
}
