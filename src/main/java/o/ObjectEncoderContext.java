package o;

import app.core.EncoderContext;

/** The tree's EncoderContext under the name CacheConfigEncoder uses. */
public interface ObjectEncoderContext extends EncoderContext {
}
