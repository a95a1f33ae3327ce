package app.core;

/** The HTML sanitizer's tag policies; a new HtmlSanitizerConfig takes DEFAULT. */
public enum TagPolicies implements TagPolicy {
    DEFAULT
}
