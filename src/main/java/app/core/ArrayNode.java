/*
 * Holds a JSON array as an ordered list of child nodes, for Jackson's tree model. Reads go through
 * get, path and elements, and writes go through add. serialize and serializeWithType stream the
 * children in list order, and the find methods search each child in the same order. Out-of-range
 * indexes and field names yield null from get and MissingNode from path. equals, hashCode and
 * toString all follow the list, so two arrays match only when their elements match in the same
 * order.
 */
package app.core;
import com.fasterxml.jackson.databind.node.BaseJsonNode;
import com.fasterxml.jackson.databind.node.ContainerNode;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.core.type.WritableTypeId;
import com.fasterxml.jackson.databind.node.JsonNodeType;
import com.fasterxml.jackson.databind.node.NullNode;

import com.fasterxml.jackson.core.JsonPointer;
import com.fasterxml.jackson.databind.node.MissingNode;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ArrayNode extends ContainerNode<ArrayNode> {
    /**
     * Public and mutable, so callers can change the list directly; add is the only path here that
     * swaps a null for NullNode.
     */
    public final List<JsonNode> children = new ArrayList<>();

    public ArrayNode(JsonNodeFactory predefined) {
        super(predefined);
    }

    @Override
    public JsonToken asToken() {
        return JsonToken.START_ARRAY;
    }

    @Override
    public JsonNodeType getNodeType() {
        return JsonNodeType.ARRAY;
    }

    /** Removes every element; the array stays, empty. */
    @Override
    public ArrayNode removeAll() {
        this.children.clear();
        return this;
    }

    @Override
    public Iterator<JsonNode> elements() {
        return this.children.iterator();
    }

    @Override
    public JsonNode get(int i) {
        // Example: on a three-element array, get(3) and get(-1) both return null instead of
        // throwing.
        if (i < 0 || i >= this.children.size()) {
            return null;
        }
        return this.children.get(i);
    }

    @Override
    public JsonNode get(String str) {
        // An array has no named fields, so every name lookup misses.
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares the lists element by element, so [1,2] and [2,1] are not equal.
        return obj != null && (obj instanceof ArrayNode) && this.children.equals(((ArrayNode) obj).children);
    }

    @Override
    public int hashCode() {
        return this.children.hashCode();
    }

    @Override
    public String toString() {
        // The starting capacity is 16 characters per element plus 16, so 3 elements reserve 64.
        // Output has commas and no spaces, e.g. [1,"a",null].
        StringBuilder sb = new StringBuilder((size() << 4) + 16);
        sb.append('[');
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(this.children.get(i).toString());
        }
        sb.append(']');
        return sb.toString();
    }

    @Override
    public boolean isEmpty(SerializerProvider serializerProvider) {
        // Returns true for zero elements, which Jackson uses when deciding whether to skip empty
        // values.
        return this.children.isEmpty();
    }

    @Override
    public int size() {
        return this.children.size();
    }

    @Override
    public void serialize(JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        List<JsonNode> list = this.children;
        int size = list.size();
        jsonGenerator.writeStartArray();
        for (int i = 0; i < size; i++) {
            ((BaseJsonNode) list.get(i)).serialize(jsonGenerator, serializerProvider);
        }
        jsonGenerator.writeEndArray();
    }

    @Override
    public void serializeWithType(JsonGenerator jsonGenerator, SerializerProvider serializerProvider, TypeSerializer typeSerializer) throws IOException {
        // The type id is written around the START_ARRAY shape, then the elements, then the
        // matching suffix from the same WritableTypeId.
        WritableTypeId writeTypePrefix = typeSerializer.writeTypePrefix(jsonGenerator, typeSerializer.typeId(this, JsonToken.START_ARRAY));
        for (JsonNode node : this.children) {
            ((BaseJsonNode) node).serialize(jsonGenerator, serializerProvider);
        }
        typeSerializer.writeTypeSuffix(jsonGenerator, writeTypePrefix);
    }

    /**
     * A null argument is stored as NullNode.instance, so serialization writes JSON null rather
     * than failing on a null child.
     */
    public ArrayNode add(JsonNode node) {
        if (node == null) {
            nullNode();
            node = NullNode.instance;
        }
        this.children.add(node);
        return this;
    }

    /** A copy whose elements are copies too. */
    @Override
    public ArrayNode deepCopy() {
        ArrayNode copy = new ArrayNode(_nodeFactory);
        for (JsonNode node : this.children) {
            copy.children.add(node.deepCopy());
        }
        return copy;
    }

    @Override
    public JsonNode path(String fieldName) {
        return MissingNode.getInstance();
    }

    @Override
    public JsonNode path(int index) {
        JsonNode node = get(index);
        // Turns get's null for a bad index into MissingNode, so chained path calls never meet
        // null.
        return node == null ? MissingNode.getInstance() : node;
    }

    @Override
    protected JsonNode _at(JsonPointer ptr) {
        // A pointer segment that is not an index gives -1, which get turns into null.
        return get(ptr.getMatchingIndex());
    }

    // The find methods look into each element in order, as Jackson's array node does.
    @Override
    public JsonNode findValue(String fieldName) {
        for (JsonNode node : this.children) {
            JsonNode value = node.findValue(fieldName);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    @Override
    public JsonNode findParent(String fieldName) {
        for (JsonNode node : this.children) {
            JsonNode parent = node.findParent(fieldName);
            if (parent != null) {
                return parent;
            }
        }
        return null;
    }

    @Override
    public List<JsonNode> findValues(String fieldName, List<JsonNode> foundSoFar) {
        for (JsonNode node : this.children) {
            // Each child may return a different list than it was given, for example when
            // foundSoFar starts as null, so the result is reassigned every step.
            foundSoFar = node.findValues(fieldName, foundSoFar);
        }
        return foundSoFar;
    }

    @Override
    public List<String> findValuesAsText(String fieldName, List<String> foundSoFar) {
        for (JsonNode node : this.children) {
            foundSoFar = node.findValuesAsText(fieldName, foundSoFar);
        }
        return foundSoFar;
    }

    @Override
    public List<JsonNode> findParents(String fieldName, List<JsonNode> foundSoFar) {
        for (JsonNode node : this.children) {
            foundSoFar = node.findParents(fieldName, foundSoFar);
        }
        return foundSoFar;
    }
}
