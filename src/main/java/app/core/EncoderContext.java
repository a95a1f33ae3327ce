package app.core;

import java.io.IOException;

/** Where an object encoder writes its fields (the tree's copy of firebase's ObjectEncoderContext, over its FieldDescriptor). */
public interface EncoderContext {
    EncoderContext add(FieldDescriptor descriptor, Object value) throws IOException;

    EncoderContext add(FieldDescriptor descriptor, int value) throws IOException;

    EncoderContext add(FieldDescriptor descriptor, long value) throws IOException;

    EncoderContext add(FieldDescriptor descriptor, boolean value) throws IOException;
}
