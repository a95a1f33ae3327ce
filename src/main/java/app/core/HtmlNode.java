package app.core;

/** A tag's attributes as the HTML sanitizer hands them to its TagListeners. */
public interface HtmlNode {
}
