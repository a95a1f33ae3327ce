/*
 * Renames a string by putting a fixed prefix before it and a fixed suffix after it.
 */
package app.core;

public final class PrefixSuffixTransformer extends NameTransformer
{
    public final String prefix;
    public final String suffix;
    
    public PrefixSuffixTransformer(final String prefix, final String suffix) {
        super();
        this.prefix = prefix;
        this.suffix = suffix;
    }
    
    @Override
    public String transform(final String s) {
        // Example: prefix "pre_" and suffix "_suf" turn "id" into "pre_id_suf".
        return this.prefix + s + this.suffix;
    }
    
    @Override
    public String toString() {
        final StringBuilder builder = StringBuilders.newBuilder("[PreAndSuffixTransformer('");
        builder.append(this.prefix);
        builder.append("','");
        return Indenter.appendAndBuild(builder, this.suffix, "')]");
    }
}
