/*
 * Iterates a ScriptString one character at a time, wrapping each character in a new one-character
 * ScriptString.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CharSequenceIterator implements Iterator<ScriptString> {

    public final ScriptString sequence;
    /**
     * Index of the next character to return; it only grows.
     */
    public int index;

    public CharSequenceIterator(ScriptString sequence) {
            this.sequence = sequence;
            this.index = 0;
    }

    @Override
    public final boolean hasNext() {
            return index < sequence.value.length();
    }

    @Override
    public final ScriptString next() {
            // Past the end this throws NoSuchElementException instead of indexing out of range;
            // for "ab" it yields "a", then "b", then throws.
            if (index >= sequence.value.length()) {
                    throw new NoSuchElementException();
            } else {
                    return new ScriptString(String.valueOf(sequence.value.charAt(index++)));
            }
    }
}
