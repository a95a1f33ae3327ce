package app.core;

/** The rule a new HtmlSanitizerConfig allows by default, before any tag is named. */
public enum DefaultTagRule implements TagRule {
    INSTANCE
}
