/*
 * Immutable description of a map-like Java type that adds a key type and a value (content) type to
 * the base type information. Every with... method returns a new instance with one part replaced,
 * and some return this when nothing changes. Handlers for keys and values live on the nested
 * types, while valueHandler and typeHandler belong to the map type itself. Canonical names,
 * generic signatures, equality and handler checks all combine the raw class with both nested
 * types.
 */
package app.core;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.type.TypeBindings;

/**
 * Type that describes map-like types.
 *<p>
 */
public class MapTypeInfo extends BaseTypeInfo
{
    /**
     * Both must be non-null: the constructor hashes them and most methods dereference them without
     * checks.
     */
    public final JavaType _keyType, _valueType;

    public MapTypeInfo(Class<?> cls, TypeBindings bindings,
            JavaType superClass, JavaType[] superInts,
            JavaType keyT, JavaType valueT,
            Object valueHandler, Object typeHandler, boolean asStatic)
    {
        // The hash mixes the key and value hashes by XOR, so String-to-Integer and
        // Integer-to-String maps get the same hash; equals still tells them apart.
        super(cls, bindings, superClass, superInts, keyT.hashCode() ^ valueT.hashCode(),
                valueHandler, typeHandler, asStatic);
        _keyType = keyT;
        _valueType = valueT;
    }

    /**
     * The handler becomes the key type's type handler; the handlers of this map type itself are
     * kept.
     */
    public MapTypeInfo withKeyTypeHandler(Object h) {
        return new MapTypeInfo(rawClass, bindings, superClass, superInterfaces,
                _keyType.withTypeHandler(h), _valueType, valueHandler, typeHandler, asStatic);
    }

    @Override
    public MapTypeInfo withStaticTyping()
    {
        // If the type is already static, this is returned. Otherwise the value type is made static
        // as well, while the key type is left unchanged.
        if (asStatic) {
            return this;
        }
        return new MapTypeInfo(rawClass, bindings, superClass, superInterfaces,
                _keyType, _valueType.withStaticTyping(), valueHandler, typeHandler, true);
    }

    @Override
    public String buildCanonicalName()
    {
        // For example, a HashMap keyed by String with Integer values gives
        // java.util.HashMap<java.lang.String,java.lang.Integer>, with no space after the comma.
        StringBuilder sb = new StringBuilder();
        sb.append(rawClass.getName());
        if (_keyType != null) {
            sb.append('<');
            sb.append(_keyType.toCanonical());
            sb.append(',');
            sb.append(_valueType.toCanonical());
            sb.append('>');
        }
        return sb.toString();
    }

    @Override
    public JavaType refine(Class<?> rawBase,
            TypeBindings bindings, JavaType superClass, JavaType[] superInts) {
        // Only the raw class and its supertypes change; the key, value, handlers and static flag
        // carry over.
        return new MapTypeInfo(rawBase, bindings, superClass, superInts,
                _keyType, _valueType, valueHandler, typeHandler, asStatic);
    }

    @Override
    public JavaType withHandlersFrom(JavaType subclass)
    {
        // This starts from the base class's merge of the map type's own handlers, then merges
        // handlers from the subclass's key and content types into the nested types.
        JavaType result = super.withHandlersFrom(subclass);

        JavaType sub = subclass.getKeyType();
        // Key handlers are merged only when the result is still a MapTypeInfo, because withKeyType
        // exists only on this class.
        if ((result instanceof MapTypeInfo) && (sub != null)) {
            JavaType newKey = _keyType.withHandlersFrom(sub);
            // This is an identity comparison, so when the merge changed nothing the current result
            // is kept and no new instance is made.
            if (newKey != _keyType) {
                result = ((MapTypeInfo) result).withKeyType(newKey);
            }
        }
        sub = subclass.getContentType();
        if (sub != null) {
            JavaType newVal = _valueType.withHandlersFrom(sub);
            if (newVal != _valueType) {
                result = result.withContentType(newVal);
            }
        }
        return result;
    }

    @Override public JavaType getKeyType() { return _keyType; }
    @Override public JavaType getContentType() { return _valueType; }
    @Override public boolean isMapLikeType() { return true; }

    @Override
    public StringBuilder getGenericSignature(StringBuilder sb)
    {
        BaseTypeInfo.appendClassSignature(rawClass, sb, false);
        // The key and value signatures follow each other with no separator, and then the list is
        // closed with '>;'.
        sb.append('<');
        _keyType.getGenericSignature(sb);
        _valueType.getGenericSignature(sb);
        sb.append(">;");
        return sb;
    }

    @Override
    public MapTypeInfo withTypeHandler(Object h) {
        return new MapTypeInfo(rawClass, bindings, superClass, superInterfaces,
                _keyType, _valueType, valueHandler, h, asStatic);
    }

    public MapTypeInfo withKeyType(JavaType keyType)
    {
        if (keyType == _keyType) return this;
        return new MapTypeInfo(rawClass, bindings, superClass, superInterfaces,
                keyType, _valueType, valueHandler, typeHandler, asStatic);
    }

    @Override
    public MapTypeInfo withContentValueHandler(Object h) {
        return new MapTypeInfo(rawClass, bindings, superClass, superInterfaces,
                _keyType, _valueType.withValueHandler(h), valueHandler, typeHandler, asStatic);
    }

    @Override
    public MapTypeInfo withContentTypeHandler(Object h) {
        return new MapTypeInfo(rawClass, bindings, superClass, superInterfaces,
                _keyType, _valueType.withTypeHandler(h), valueHandler, typeHandler, asStatic);
    }

    @Override
    public boolean isContainerType() { return true; }

    @Override
    public boolean hasHandlers() {
        // True if the map type, its value type or its key type carries any handler.
        return (super.hasHandlers() || _valueType.hasHandlers() || _keyType.hasHandlers());
    }

    @Override
    public MapTypeInfo withValueHandler(Object h) {
        return new MapTypeInfo(rawClass, bindings, superClass, superInterfaces,
                _keyType, _valueType, h, typeHandler, asStatic);
    }

    @Override
    public JavaType withContentType(JavaType contentType)
    {
        if (_valueType == contentType) return this;
        return new MapTypeInfo(rawClass, bindings, superClass, superInterfaces,
                _keyType, contentType, valueHandler, typeHandler, asStatic);
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        if (o == null) return false;
        // This requires an exact class match, so a subclass instance is never equal. Handlers and
        // the static flag are ignored, so two types that differ only in handlers compare equal.
        if (o.getClass() != getClass()) return false;

        MapTypeInfo other = (MapTypeInfo) o;

        return (rawClass == other.rawClass)
                && _keyType.equals(other._keyType)
                && _valueType.equals(other._valueType)
                ;
    }

    @Override
    public String toString() {
        // Example output is [map-like type; class java.util.HashMap, K -> V], where K and V are
        // the nested types' own toString text.
        return String.format("[map-like type; class %s, %s -> %s]",
                rawClass.getName(), _keyType, _valueType);
    }
}
