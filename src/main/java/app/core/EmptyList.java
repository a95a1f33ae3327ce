package app.core;

import java.util.Collections;
import java.util.List;

/** The shared empty list that a cleared filter's options are set to. */
public final class EmptyList {
    public static final List INSTANCE = Collections.emptyList();

    private EmptyList() {
    }
}
