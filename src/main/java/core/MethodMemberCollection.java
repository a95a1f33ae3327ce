/*
 * Iterable view over the values of a MethodKey-keyed map; when the map is null, as after the
 * no-argument constructor, iteration yields nothing.
 */
package core;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import app.core.MethodKey;

public final class MethodMemberCollection implements Iterable<MethodMember> {
    public Map<MethodKey, MethodMember> entries;

    public MethodMemberCollection() {
    }

    @Override
    public Iterator<MethodMember> iterator() {
        Map<MethodKey, MethodMember> map = this.entries;
        if (map == null) {
            return Collections.emptyIterator();
        }
        return map.values().iterator();
    }

    public MethodMemberCollection(Map<MethodKey, MethodMember> entries) {
        // The map is held rather than copied, so later changes to it show up in iteration.
        this.entries = entries;
    }
}
