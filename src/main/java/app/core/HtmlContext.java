package app.core;

/** Where in the document a tag event happens, as the HTML sanitizer hands it to its TagListeners. */
public interface HtmlContext {
}
