package app.core;

/** A provider as the generated providers name it: javax.inject's {@link javax.inject.Provider}. */
public interface InstanceProvider<T> extends javax.inject.Provider<T> {
}
