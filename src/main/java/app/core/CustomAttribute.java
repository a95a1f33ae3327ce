/*
 * Holds an attribute as a fixed key/value pair of strings, exposed through the key() and value()
 * accessors. Equality, hashing and text form are all built from those two strings.
 */
package app.core;

public final class CustomAttribute extends OperatingSystemBase.Attribute {
    public final String key;
    public final String value;

    public CustomAttribute(String key, String value, AttributesJsonAdapter adapter) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String value() {
        return this.value;
    }

    @Override
    public String key() {
        return this.key;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares with any Attribute implementation through key() and value(), not only with
        // other CustomAttribute objects.
        if (!(obj instanceof OperatingSystemBase.Attribute)) {
            return false;
        }
        OperatingSystemBase.Attribute other = (OperatingSystemBase.Attribute) obj;
        return this.key.equals(other.key()) && this.value.equals(other.value());
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Mixes the key hash with the constant 1000003 before XOR-ing in the value hash.
        return ((this.key.hashCode() ^ 1000003) * 1000003) ^ this.value.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = StringBuilders.create("CustomAttribute{key=");
        builder.append(this.key);
        builder.append(", value=");
        // Strings.appendKeyValue appends the value and the closing brace to finish the text.
        return Strings.appendKeyValue(builder, this.value, "}");
    }
}
