package app.core;

/** A protobuf field's integer encoding, as MessagingEventEncoder names it. */
public enum ProtobufEncoding { DEFAULT, SIGNED, FIXED }
