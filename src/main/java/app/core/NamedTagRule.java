package app.core;

/** The rule for one tag, by its lowercase name; two rules for the same name are equal. */
public final class NamedTagRule implements TagRule {
    public final String name;

    public NamedTagRule(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NamedTagRule && name.equals(((NamedTagRule) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
