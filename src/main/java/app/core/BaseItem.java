package app.core;

/** Base of the list items ({@link TextItem}). */
public abstract class BaseItem {
}
