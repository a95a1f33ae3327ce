package app.core;

/** What a {@link ContextComponent} depends on, got from the component container. */
public interface ComponentDependency {
}
