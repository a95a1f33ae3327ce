/*
 * Protobuf lite builder for OptionsMessage, starting from OptionsMessage.defaultOptions() as its
 * prototype.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for {@link Options}.
 */
public final class ConfigBuilder extends GeneratedMessageLite.Builder<OptionsMessage, ConfigBuilder> {
  public ConfigBuilder() {
    super(OptionsMessage.defaultOptions());
  }
}
