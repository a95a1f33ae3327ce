package app.core;

/** Writes a crash report's custom attributes as JSON; CustomAttribute is built with it. */
public interface AttributesJsonAdapter {
}
