package app.core;

import com.fasterxml.jackson.databind.util.NameTransformer;

/**
 * How an unwrapped value's property names are changed (Jackson's NameTransformer): {@link #of} takes any
 * transformer, {@link Chained} applies two, the first then the second.
 */
public abstract class BeanPropertyRef extends NameTransformer {

    public static BeanPropertyRef of(NameTransformer transformer) {
        if (transformer == null || transformer instanceof BeanPropertyRef) {
            return (BeanPropertyRef) transformer;
        }
        return new Wrapped(transformer);
    }

    /** A transformer that is not a BeanPropertyRef. */
    public static final class Wrapped extends BeanPropertyRef {
        public final NameTransformer transformer;

        public Wrapped(NameTransformer transformer) {
            this.transformer = transformer;
        }

        @Override
        public String transform(String name) {
            return transformer.transform(name);
        }

        @Override
        public String reverse(String transformed) {
            return transformer.reverse(transformed);
        }
    }

    public static final class Chained extends BeanPropertyRef {
        public final NameTransformer first;
        public final NameTransformer second;

        public Chained(NameTransformer first, NameTransformer second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public String transform(String name) {
            return second.transform(first.transform(name));
        }

        /** Undoes the second, then the first; null when either does not apply. */
        @Override
        public String reverse(String transformed) {
            String name = second.reverse(transformed);
            return name == null ? null : first.reverse(name);
        }
    }
}
