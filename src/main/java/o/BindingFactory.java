package o;

/** A generated provider of one binding (dagger's Factory); ApplicationProvider's is a static method, so it declares none. */
public interface BindingFactory {
}
