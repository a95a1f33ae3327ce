package app.core;

/** Hears the HTML sanitizer's tag events (HtmlSanitizerConfig hands each on to its listeners). */
public interface TagListener {
    void onOpenTag(TagRule tag, HtmlNode attribs);

    void onStartEvent(boolean isCloseTag, HtmlNode attrs, HtmlContext name);

    void onEndEvent(boolean isCloseTag, HtmlNode attrs, HtmlContext name);
}
