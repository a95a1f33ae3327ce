package app.core;

/**
 * One element of a list that ItemModifier walks through (setting, adding or removing elements in place) and
 * ItemTransformer replaces one by one.
 */
public interface Item {
}
