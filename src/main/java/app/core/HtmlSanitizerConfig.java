/*
 * Holds mutable sanitizer settings: allowed and blocked tag rules, tags to ignore, and depth and
 * formatting flags. It is also a TagListener that relays each tag event to its own listeners list.
 * After construction, allowedTags holds only the default rule, blockedTags and the option rules
 * are empty, the policy is the default, and initialized is true.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

/*
 * Basic configuration for HTML sanitization
 */
public class HtmlSanitizerConfig implements TagListener {
    public SanitizerOptions options = new SanitizerOptions();

    public Set<TagRule> allowedTags = new HashSet<>();

    public Set<TagRule> blockedTags = new HashSet<>();

    /**
     * Lower-cased and split into two entries, script and style. Arrays.asList returns a fixed-size
     * list, so calling add or remove on it throws.
     */
    public List<String> ignoredTags = Arrays.asList("script,style".toLowerCase().split(","));

    public boolean enabled = true;

    public int maxDepth = 3;

    public boolean closeVoidElements = true;

    public boolean dropUnknownTags = true;

    public boolean keepComments = true;

    public boolean keepWhitespace = true;

    public String attributeSeparator = "=";

    public String selfTagName;

    public TagPolicy policy;

    public List<TagListener> listeners;

    public boolean initialized;

    public HtmlSanitizerConfig() {
        allowedTags.clear();
        allowedTags.add(DefaultTagRule.INSTANCE);
        blockedTags.clear();

        selfTagName = "self";
        options.rules.clear();

        allowedTags.clear();
        allowedTags.add(DefaultTagRule.INSTANCE);
        policy = TagPolicies.DEFAULT;
        // Every relay method iterates this list, so it must be non-null before any event arrives.
        listeners = new ArrayList<>();

        initialized = true;
    }

    @Override
    public void onOpenTag(TagRule tag, HtmlNode attribs) {
        // Listeners are called in list order. If one throws, the listeners after it are not
        // called.
        for (final TagListener listener : listeners) {
            listener.onOpenTag(tag, attribs);
        }
    }

    /**
     * Add multiple tags to a given set - usually to {@link HtmlSanitizerConfig#allowedTags} or
     * {@link HtmlSanitizerConfig#blockedTags}
     *
     * @param tagSet    Target {@link Set} with tags
     * @param tagString Comma-separated list of string tags
     */
    public final void addTags(final Set<TagRule> tagSet, final String tagString) {
        // A null string adds nothing. Each comma-separated token is trimmed and lower-cased, so "
        // Div ,p" yields rules named div and p. StringTokenizer skips empty tokens, so ",," adds
        // nothing.
        if (tagString != null) {
            for (
                    final StringTokenizer tagStringTokenizer = new StringTokenizer(tagString, ",");
                    tagStringTokenizer.hasMoreTokens();
            ) {
                tagSet.add(new NamedTagRule(tagStringTokenizer.nextToken().trim().toLowerCase()));
            }
        }
    }

    @Override
    public void onStartEvent(boolean isCloseTag, HtmlNode attrs, HtmlContext name) {
        // Same fan-out as onOpenTag, passing the close-tag flag, node and context through
        // unchanged.
        listeners.forEach(l -> l.onStartEvent(isCloseTag, attrs, name));
    }

    @Override
    public void onEndEvent(boolean isCloseTag, HtmlNode attrs, HtmlContext name) {
        for (TagListener l : listeners) l.onEndEvent(isCloseTag, attrs, name);
    }
}
