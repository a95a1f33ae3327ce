package app.core;

/** A rule naming which tags the HTML sanitizer allows or blocks (HtmlSanitizerConfig's tag sets). */
public interface TagRule {
}
