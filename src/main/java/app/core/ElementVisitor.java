/*
 * Single-method callback that receives one Element per call.
 */
package app.core;

public interface ElementVisitor {

    void visit(Element element);
}
