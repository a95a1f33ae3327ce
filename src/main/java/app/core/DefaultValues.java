package app.core;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.util.BeanUtil;

/** The default value of a type, as NON_DEFAULT inclusion leaves it out (Jackson's BeanUtil.getDefaultValue). */
public final class DefaultValues {
    private DefaultValues() {}

    public static Object defaultValueFor(JavaType type) {
        return BeanUtil.getDefaultValue(type);
    }
}
