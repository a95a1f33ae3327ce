package app.core;

/** What a {@link ContextComponent} hands its work to (ProviderFactory's kind 0 takes it from its first source). */
public interface ComponentDelegate {
}
