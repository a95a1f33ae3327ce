package app.core;

import java.util.ArrayList;
import java.util.List;

/** The HTML sanitizer's extra rules (HtmlSanitizerConfig.options), none at first. */
public final class SanitizerOptions {
    public final List<TagRule> rules = new ArrayList<>();
}
