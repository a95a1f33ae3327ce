package app.core;

import o.BitRowDecoder;

/**
 * Always appends the fixed code "(3103)" and leaves the index unchanged.
 */
public final class FixedTextAppender extends BitRowDecoder {

    public FixedTextAppender(BitRow GS1CodeBitRow) {
        super(GS1CodeBitRow);
    }

    /**
     * currentIndex is ignored, so the output is the same at every position.
     */
    @Override
    public void append(StringBuilder dstString, int currentIndex) {
        dstString.append("(3103)");
    }

    @Override
    public int mapIndex(int currentIndex) {
        return currentIndex;
    }
}
