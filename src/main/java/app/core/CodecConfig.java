package app.core;

/** The settings an {@link ImageCodecs} set is made with. */
public class CodecConfig {
}
