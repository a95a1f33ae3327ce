package app.core;

import com.google.protobuf.GeneratedMessageLite;

/** The builder of {@link SettingsMessage}; the message makes it through {@code dynamicMethod} (5). */
public final class SettingsMessageBuilder extends GeneratedMessageLite.Builder<SettingsMessage, SettingsMessageBuilder>
        implements MessageLike {

    public SettingsMessageBuilder(Object unused) {
        super(SettingsMessage.getDefaultInstance());
    }
}
