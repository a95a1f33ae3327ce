/*
 * Reflection utilities resolved once at class load: the DOM Node and Document classes, an optional
 * Java7Support instance, and helpers that create an instance by class name or test superclass
 * names by prefix. Setup failures leave fields null rather than aborting class loading.
 */
package app.core;

import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

import com.fasterxml.jackson.databind.util.ClassUtil;
import com.fasterxml.jackson.databind.ext.Java7Support;

public class ReflectionHelper2 implements Serializable
{
  public final static ReflectionHelper2 INSTANCE = new ReflectionHelper2();

    public final static Class<?> NODE_CLASS;
    public final static Class<?> DOCUMENT_CLASS;
    static {
        Class<?> nodeCls = null;
        Class<?> docCls;
        try {
            nodeCls = Node.class;
            docCls = Document.class;
        } catch (Throwable t) {
            Logger.getLogger(ReflectionHelper2.class.getName()).log(Level.INFO,
                    "Could not load DOM `Node` and/or `Document` classes: no DOM support");
            docCls = null;
        }
        NODE_CLASS = nodeCls;
        DOCUMENT_CLASS = docCls;
    }

    public final static Java7Support JAVA7_SUPPORT;
    static {
        Java7Support x = null;
        try {
            x = Java7Support.instance();
        } catch (Throwable t) { }
        JAVA7_SUPPORT = x;
    }
public final Object createInstance(String className)
    {
        // Any exception or linkage error while loading or constructing the class yields null, so
        // callers must handle a null result.
        try {
            Class<?> cls = Class.forName(className);
            return ClassUtil.createInstance(cls, false);
        } catch (Exception e) {
        } catch (LinkageError e) {
        }
        return null;
    }

    /**
     * Attempt to determine if given type being checked has specified type in
     * its super class hierarchy. This is done without having to load that
     * class (sub-class will have already been loaded).
     */
    public final boolean hasSuperclassNamed(Class<?> cls, String superName)
    {
        while ((cls = cls.getSuperclass()) != null) {
            if (cls == Object.class) {
                return false;
            }
            // Matching is by prefix, so "java.util.Abstract" matches java.util.AbstractList;
            // reaching Object ends the walk with false.
            if (cls.getName().startsWith(superName)) {
                return true;
            }
        }
        return false;
    }
}
