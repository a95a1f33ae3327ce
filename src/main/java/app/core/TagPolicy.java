package app.core;

/** How the HTML sanitizer treats the tags its rules name (HtmlSanitizerConfig.policy). */
public interface TagPolicy {
}
