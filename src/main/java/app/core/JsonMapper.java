/*
 * Holds Jackson feature bitmasks, a codec and a root-value separator, and builds JSON generators
 * over output streams. createGenerator picks a byte-oriented UTF-8 generator for encoding 1 and a
 * writer-based one otherwise. It draws buffers from getRecycler, which caches one softly held
 * recycler per thread when a flag bit is set and otherwise makes a new one each call. The symbol
 * canonicalizer roots are transient; on deserialization, readResolve builds a new instance through
 * the copy constructor, which carries over features, codec and separator and gets fresh roots.
 */
package app.core;
import com.fasterxml.jackson.core.util.BufferRecycler;
import com.fasterxml.jackson.core.JsonEncoding;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.core.json.JsonGeneratorImpl;
import com.fasterxml.jackson.core.json.UTF8JsonGenerator;
import com.fasterxml.jackson.core.json.WriterBasedJsonGenerator;
import com.fasterxml.jackson.core.sym.ByteQuadsCanonicalizer;
import com.fasterxml.jackson.core.sym.CharsToNameCanonicalizer;
import com.fasterxml.jackson.core.io.IOContext;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.SerializableString;
import com.fasterxml.jackson.core.io.UTF8Writer;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.lang.ref.SoftReference;

public class JsonMapper implements Serializable {
    public static final int DEFAULT_PARSER_FLAGS;
    public static final int DEFAULT_GENERATOR_FLAGS;
    public static final SerializableString DEFAULT_ROOT_VALUE_SEPARATOR;

    public static final int ALL_FLAGS;

    static {
        // Each flag from FlagUtils.allFlags sets the bit at its ViewTypeMapper index; flags at
        // indices 0 and 2 give 0b101, which is 5.
        int flags = 0;
        for (int f : FlagUtils.allFlags()) {
            FlagUtils.check(f);
            flags |= (1 << ViewTypeMapper.indexOf(f));
        }
        ALL_FLAGS = flags;

        flags = 0;
        // Mask of each JsonParser feature that is on by default.
        for (JsonParser.Feature f : JsonParser.Feature.values()) {
            if (f.enabledByDefault()) {
                flags |= f.getMask();
            }
        }
        DEFAULT_PARSER_FLAGS = flags;

        DEFAULT_GENERATOR_FLAGS = JsonGenerator.Feature.collectDefaults();

        DEFAULT_ROOT_VALUE_SEPARATOR = Defaults.DEFAULT_ROOT_SEPARATOR;
    }

    public final transient CharsToNameCanonicalizer _recyclerPool = CharsToNameCanonicalizer.createRoot();
    public ObjectCodec typeResolver;
    public final transient ByteQuadsCanonicalizer _bufferPool = ByteQuadsCanonicalizer.createRoot();
    /**
     * Instance defaults come from the static masks: _parserFeatures from ALL_FLAGS and
     * _factoryFeatures from DEFAULT_PARSER_FLAGS.
     */
    public int _parserFeatures = ALL_FLAGS;
    public int _generatorFeatures = DEFAULT_GENERATOR_FLAGS;
    public SerializableString _rootValueSeparator = DEFAULT_ROOT_VALUE_SEPARATOR;

    public int _factoryFeatures = DEFAULT_PARSER_FLAGS;

    public JsonMapper() {
        this(null);
    }

    public JsonGenerator createGenerator(OutputStream out, int enc) throws UnsupportedEncodingException {
        // false marks the stream as not resource-managed by this context.
        IOContext ioContext = new IOContext(getRecycler(), out, false);
        // enc is one-based: 1 selects JsonEncoding.values()[0]. A value of 0, or one past the last
        // constant, throws ArrayIndexOutOfBoundsException.
        ioContext.setEncoding(JsonEncoding.values()[enc - 1]);
        JsonGeneratorImpl gen;
        if (enc == 1) {
            gen = new UTF8JsonGenerator(ioContext, _generatorFeatures, typeResolver, out);
        } else {
            Writer w = (enc == 1) ? new UTF8Writer(ioContext, out) : new OutputStreamWriter(out, EncodingUtil.getEncoding(enc));
            gen = new WriterBasedJsonGenerator(ioContext, _generatorFeatures, typeResolver, w);
        }
        // This is a reference comparison: a separator is applied only when it is a different
        // object from the default one.
        if (_rootValueSeparator != DEFAULT_ROOT_VALUE_SEPARATOR) {
            gen.setRootValueSeparator(_rootValueSeparator);
        }
        return gen;
    }

    public ObjectCodec getTypeResolver() {
        return typeResolver;
    }

    public BufferRecycler getRecycler() {
        if (FlagUtils.isEnabled(4, _parserFeatures)) {
            // One recycler per thread, kept softly so it can be collected under memory pressure.
            SoftReference<BufferRecycler> reference = RecyclerCache.recyclerRef.get();
            BufferRecycler recycler;
            if (reference == null) {
                recycler = null;
            } else {
                recycler = reference.get();
            }
            if (recycler == null) {
                recycler = new BufferRecycler();
                ReferenceTracker tracker = RecyclerCache.tracker;
                SoftReference newReference;
                // With a tracker, the reference is registered on its queue, so collected recyclers
                // show up there and can be dropped from the tracker's map.
                if (tracker != null) {
                    newReference = new SoftReference<>(recycler, tracker.queue);
                    tracker.references.put(newReference, Boolean.TRUE);
                    // Forget references whose recyclers have already been collected.
                    while (true) {
                        SoftReference staleReference = (SoftReference) tracker.queue.poll();
                        if (staleReference == null) {
                            break;
                        }
                        tracker.references.remove(staleReference);
                    }
                } else {
                    newReference = new SoftReference<>(recycler);
                }
                RecyclerCache.recyclerRef.set(newReference);
            }
            return recycler;
        }
        // Without that flag, each call gets a brand-new recycler and nothing is cached.
        return new BufferRecycler();
    }

    public Object readResolve() {
        // Rebuilding through the copy constructor restores the transient canonicalizers, which
        // default deserialization leaves null.
        return new JsonMapper(this, typeResolver);
    }

    public JsonMapper(ObjectCodec typeResolver) {
        this.typeResolver = typeResolver;
    }

    public JsonMapper(JsonMapper src, ObjectCodec typeResolver) {
        this.typeResolver = typeResolver;
        this._parserFeatures = src._parserFeatures;
        this._factoryFeatures = src._factoryFeatures;
        this._generatorFeatures = src._generatorFeatures;
        this._rootValueSeparator = src._rootValueSeparator;
    }
}
