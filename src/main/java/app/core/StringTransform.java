/*
 * Function of two strings, an acronym and a candidate, that returns a string.
 */
package app.core;

public interface StringTransform
{
    String transform( String acronym, String candidate );
}
