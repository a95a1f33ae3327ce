package app.core;

/** A test a tag node passes or fails ({@link TagNodeFilter} is one). */
public interface TagNodeCondition {
    boolean accept(TagNode node);
}
