package app.core;

/**
 * Builder for {@link Options}.
 */
public final class ConfigBuilder extends BaseBuilder<Options, ConfigBuilder> {
  public ConfigBuilder() {
    // Starts from the default Options, so any field left unset keeps its default.
    super(Options.defaultOptions());
  }
}
