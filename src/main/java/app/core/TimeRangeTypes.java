/*
 * Encodes a time range as two named fields through the encoder context; TIME_RANGE is the shared
 * instance, and the two descriptors fix the field names written.
 */
package app.core;

import java.io.IOException;

/** Writes a {@link TimeRange}: its start and end. */
public final class TimeRangeTypes implements Encoder<TimeRange, EncoderContext> {
    public static final TimeRangeTypes TIME_RANGE = new TimeRangeTypes();
    public static final FieldDescriptor START_MS = FieldDescriptor.of("startMs");
    public static final FieldDescriptor END_MS = FieldDescriptor.of("endMs");

    @Override
    public void encode(TimeRange value, EncoderContext context) throws IOException {
        context.add(START_MS, value.start);
        context.add(END_MS, value.end);
    }
}
