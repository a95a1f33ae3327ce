package app.core;

/** The method that returns a bean's extra properties as a Map. */
public interface AnyGetter {
    Object invoke(Object bean);

    String getName();
}
