package app.core;

/** Encodes or decodes one kind of image ({@link ImageCodecs} holds four). */
public interface Codec {
}
