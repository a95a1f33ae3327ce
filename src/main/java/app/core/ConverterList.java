package app.core;

import java.util.ArrayList;
import java.util.List;

/** An ordered list of converters with the mode they run in (StandardConverterList sets both). */
public class ConverterList {
    public int mode;
    public final List<Object> converters = new ArrayList<>();

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void add(Object converter) {
        converters.add(converter);
    }
}
