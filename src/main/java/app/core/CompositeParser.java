/*
 * Chains several Jackson parsers so callers read them as one continuous token stream. The current
 * parser is the delegate. When it runs out of tokens, nextToken switches to the next array entry
 * and skips any entry that yields nothing. With includeAll set, a parser that is already
 * positioned on a token contributes that token first instead of losing it. merge builds such
 * chains and flattens nested composites, and close closes the current parser and each one after
 * it.
 */
package app.core;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.util.JsonParserDelegate;
import java.io.IOException;
import com.fasterxml.jackson.core.JsonToken;

import java.util.ArrayList;
import java.util.List;

public class CompositeParser extends JsonParserDelegate {
    public final boolean includeAll;

    public final JsonParser[] parsers;

    /**
     * Index of the parser to switch to next; the delegate is always parsers[nextParserIndex - 1].
     */
    public int nextParserIndex;

    public boolean pendingCurrentToken;

    public CompositeParser(boolean includeAll, JsonParser[] parsers) {
        super(parsers[0]);
        this.includeAll = includeAll;
        // If the first parser is already positioned, the first nextToken call replays its token.
        this.pendingCurrentToken = includeAll && this.delegate.hasCurrentToken();
        this.parsers = parsers;
        this.nextParserIndex = 1;
    }

    public static CompositeParser merge(boolean includeAll, JsonParser p1, JsonParser p2) {
        boolean cp1 = p1 instanceof CompositeParser;
        boolean cp2 = p2 instanceof CompositeParser;

        // Composite inputs are unpacked, so the result is one flat array rather than composites
        // nested inside each other.
        if (!cp1 && !cp2) {
            return new CompositeParser(includeAll, new JsonParser[]{p1, p2});
        } else {
            ArrayList<JsonParser> parsers = new ArrayList<>();
            if (cp1) {
                ((CompositeParser) p1).collectParsers(parsers);
            } else {
                parsers.add(p1);
            }

            if (cp2) {
                ((CompositeParser) p2).collectParsers(parsers);
            } else {
                parsers.add(p2);
            }

            JsonParser[] parserArray = parsers.toArray(new JsonParser[parsers.size()]);
            return new CompositeParser(includeAll, parserArray);
        }
    }

    @Override
    public JsonParser skipChildren() throws IOException {
        // Depth is counted over this chain's own tokens, so skipping can cross into the next
        // parser. For START_OBJECT, START_ARRAY, END_ARRAY, END_OBJECT the count goes 1, 2, 1, 0
        // and stops. A non-container current token or the end of input leaves nothing more to
        // skip.
        if (this.delegate.currentToken() == JsonToken.START_OBJECT
                || this.delegate.currentToken() == JsonToken.START_ARRAY) {
            int open = 1;
            while (true) {
                JsonToken t = nextToken();
                if (t == null) break;
                if (t.isStructStart()) {
                    open++;
                } else if (t.isStructEnd()) {
                    if (--open == 0) {
                        break;
                    }
                }
            }
        }
        return this;
    }

    public void collectParsers(List<JsonParser> parsers) {
        // Starts at the current delegate, so parsers that are already used up are left out.
        int i = this.nextParserIndex - 1;
        for (int length = this.parsers.length; i < length; i++) {
            JsonParser p = this.parsers[i];
            if (p instanceof CompositeParser) {
                ((CompositeParser) p).collectParsers(parsers);
            } else {
                parsers.add(p);
            }
        }
    }

    @Override
    public JsonToken nextToken() throws IOException {
        JsonToken t;
        if (this.delegate == null) {
            return null;
        } else if (this.pendingCurrentToken) {
            this.pendingCurrentToken = false;
            return this.delegate.currentToken();
        } else {
            t = this.delegate.nextToken();
            if (t == null) {
                do {
                    if (this.nextParserIndex >= this.parsers.length) {
                        return null;
                    }

                    this.delegate = this.parsers[this.nextParserIndex++];
                    // The new parser's current token is returned without advancing that parser.
                    if (this.includeAll && this.delegate.hasCurrentToken()) {
                        return this.delegate.currentToken();
                    }
                    t = this.delegate.nextToken();
                } while (t == null);
            }

            return t;
        }
    }

    @Override
    public void close() throws IOException {
        boolean hasNext;
        do {
            this.delegate.close();
            hasNext = this.nextParserIndex < this.parsers.length;
            if (hasNext) {
                this.delegate = this.parsers[this.nextParserIndex++];
            }
        } while (hasNext);
    }
}
