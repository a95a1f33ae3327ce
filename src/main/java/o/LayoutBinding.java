package o;

/** The view bindings' common type in this package (app.core.LayoutBinding). */
public interface LayoutBinding extends app.core.LayoutBinding {
}
