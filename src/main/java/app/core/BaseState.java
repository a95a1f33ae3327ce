package app.core;

/** A state that can be cleaned up by its {@link Cleaner}; subclasses tell whether it takes input. */
public abstract class BaseState {
    public final Cleaner cleaner;

    public BaseState(Cleaner cleaner) {
        this.cleaner = cleaner;
    }

    public abstract boolean isInteractive();
}
