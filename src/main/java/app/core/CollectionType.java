/*
 * Describes a collection-like type together with its element type, as an immutable value. Every
 * with* method returns a new instance, or this when nothing would change, copying class, bindings,
 * supertypes, handlers and static flag. Handler changes can target the collection itself or,
 * through its element type, the contents. hasHandlers and withHandlersFrom look at both levels.
 * Equality and canonical names depend only on the raw class and the element type.
 */
package app.core;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.type.TypeBindings;

/**
 * Type for collection-like classes, tracking the element type.
 */
public class CollectionType extends ContainerType
{
    public final JavaType _elementType;

    public CollectionType(Class<?> collT, TypeBindings bindings, JavaType superClass,
            JavaType[] superInts, JavaType elemT,
            Object valueHandler, Object typeHandler, boolean asStatic)
    {
        // The element type's hash code is handed to the parent constructor, so elemT must not be
        // null here.
        super(collT, bindings, superClass, superInts,
                elemT.hashCode(), valueHandler, typeHandler, asStatic);
        _elementType = elemT;
    }

    @Override
    public CollectionType withValueHandler(Object h) {
        // Only the value handler changes; element type and every other setting are carried over
        // unchanged.
        return new CollectionType(_class, _bindings, _superClass, _superInterfaces,
                _elementType, h, _typeHandler, _asStatic);
    }

    @Override
    public CollectionType withTypeHandler(Object h) {
        return new CollectionType(_class, _bindings, _superClass, _superInterfaces,
                _elementType,_valueHandler, h, _asStatic);
    }

    @Override
    public String buildCanonicalName()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(_class.getName());
        // If the element's canonical form is java.lang.String, an ArrayList type yields
        // java.util.ArrayList<java.lang.String>.
        if (_elementType != null) {
            sb.append('<');
            sb.append(_elementType.toCanonical());
            sb.append('>');
        }
        return sb.toString();
    }

    @Override
    public JavaType newSubtype(Class<?> subclass, TypeBindings bindings,
            JavaType superClass, JavaType[] superInterfaces)
    {
        return new CollectionType(subclass, bindings, superClass, superInterfaces,
                _elementType, _valueHandler, _typeHandler, _asStatic);
    }

    @Override
    public JavaType withHandlersFrom(JavaType src)
    {
        // Copies the outer handlers first, then the element's handlers from the source's content
        // type.
        JavaType type = super.withHandlersFrom(src);
        JavaType srcContentType = src.getContentType();
        if (srcContentType != null) {
            JavaType contentType = _elementType.withHandlersFrom(srcContentType);
            // Rebuilds only when the element actually changed, so an unchanged element keeps the
            // same instance.
            if (contentType != _elementType) {
                type = type.withContentType(contentType);
            }
        }
        return type;
    }

    @Override
    public JavaType getContentType() { return _elementType; }

    @Override
    public StringBuilder getGenericSignature(StringBuilder sb)
    {
        // Writes the class signature, then the element's signature inside angle brackets, closed
        // by '>;'.
        _classSignature(_class, sb, false);
        sb.append('<');
        _elementType.getGenericSignature(sb);
        sb.append(">;");
        return sb;
    }

    @Override
    public CollectionType withStaticTyping() {
        // Static typing is applied to the element as well, and an already static type returns
        // itself.
        return _asStatic ? this : new CollectionType(_class, _bindings,
                _superClass, _superInterfaces, _elementType.withStaticTyping(),
                _valueHandler, _typeHandler, true);
    }

    @Override
    public CollectionType withContentTypeHandler(Object h) {
        return new CollectionType(_class, _bindings, _superClass, _superInterfaces,
                _elementType.withTypeHandler(h), _valueHandler, _typeHandler, _asStatic);
    }

    @Override
    public CollectionType withContentValueHandler(Object h) {
        return new CollectionType(_class, _bindings, _superClass, _superInterfaces,
                _elementType.withValueHandler(h), _valueHandler, _typeHandler, _asStatic);
    }

    @Override
    public boolean hasHandlers() {
        return super.hasHandlers() || _elementType.hasHandlers();
    }

    @Override
    public JavaType withContentType(JavaType contentType) {
        // An identical element returns this, which avoids allocating a copy.
        if (_elementType == contentType) {
            return this;
        }
        return new CollectionType(_class, _bindings,
                _superClass, _superInterfaces, contentType,
                _valueHandler, _typeHandler, _asStatic);
    }

    @Override
    public String toString() {
        return "[collection-like type; class "+_class.getName()
                +", contains "+_elementType+"]";
    }

    @Override public boolean equals(Object o) {
        if (o == this) return true;
        if (o == null) return false;
        // Exact class comparison means a subclass instance never equals this type, even with the
        // same fields.
        if (o.getClass() != getClass()) return false;
        
        CollectionType other = (CollectionType) o;

        // Handlers, bindings and supertypes are ignored, so two types that differ only in handlers
        // are equal.
        return (_class == other._class) && _elementType.equals(other._elementType);
    }

    @Override
    public boolean isContainerType() { return true; }

    @Override
    public boolean isCollectionLikeType() { return true; }
}
