package app.core;

import com.google.protobuf.MessageLiteOrBuilder;

/** What a message and its builder both answer ({@link SettingsMessage}): protobuf's MessageLiteOrBuilder. */
public interface MessageLike extends MessageLiteOrBuilder {
}
