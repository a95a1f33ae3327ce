package app.core;

public class TextCompressor implements Encoder
{
    // Packs the first three values of the buffer into two codeword characters.
    public static void encodeTriple(final EncoderContext context, final StringBuilder sb) {
        final char char1 = sb.charAt(0);
        final char char2 = sb.charAt(1);
        final char char3 = sb.charAt(2);
        final char[] array = new char[2];
        final int n = char1 * '\u0640' + char2 * '(' + char3 + 1;
        final int n2 = 0;
        array[0] = (char)(n / 256);
        array[1] = (char)(n % 256);
        final String str = new String(array);
        final StringBuilder codewords = context.codewords;
        int i = n2;
        while (i < str.length()) {
            codewords.append(str.charAt(i));
            ++i;
        }
        sb.delete(0, 3);
    }
    
    public int restoreChar(final EncoderContext context, final StringBuilder sb, final StringBuilder sb2, int lastCharSize) {
        final int length = sb.length();
        sb.delete(length - lastCharSize, length);
        --context.pos;
        lastCharSize = this.encodeChar(context.getCurrentChar(), sb2);
        context.symbolInfo = null;
        return lastCharSize;
    }
    
    public void finish(final EncoderContext context, final StringBuilder sb) {
        final int length = sb.length();
        final int n = length / 3;
        final int n2 = length % 3;
        final int n3 = (n << 1) + context.getCodewordCount();
        context.updateSymbolInfo(n3);
        final int n4 = n2;
        final int n5 = context.symbolInfo.dataCapacity - n3;
        switch (n2) {
            default: {
                throw new IllegalStateException("Unexpected case. Please report!");
            }
            case 2: {
                sb.append('\0');
                while (sb.length() >= 3) {
                    encodeTriple(context, sb);
                }
                if (context.hasMoreCharacters()) {
                    context.codewords.append('\u00fe');
                    break;
                }
                break;
            }
            case 1: {
                if (n5 == 1 && n4 == 1) {
                    while (sb.length() >= 3) {
                        encodeTriple(context, sb);
                    }
                    if (context.hasMoreCharacters()) {
                        context.codewords.append('\u00fe');
                    }
                    --context.pos;
                    break;
                }
                throw new IllegalStateException("Unexpected case. Please report!");
            }
            case 0: {
                while (sb.length() >= 3) {
                    encodeTriple(context, sb);
                }
                if (n5 > 0 || context.hasMoreCharacters()) {
                    context.codewords.append('\u00fe');
                    break;
                }
                break;
            }
        }
        context.newEncoding = 0;
    }
    
    public void applyValue(final float n, final float n2, final float n3, final ShapePath shapePath) {
        shapePath.lineTo(n, 0.0f);
    }
    
    public int encodeChar(final char c, final StringBuilder sb) {
        if (c == ' ') {
            sb.append('\u0003');
            return 1;
        }
        else if (c >= '0' && c <= '9') {
            sb.append((char)(c - '0' + '\u0004'));
            return 1;
        }
        else if (c >= 'A' && c <= 'Z') {
            sb.append((char)(c - 'A' + '\u000e'));
            return 1;
        }
        else if (c < ' ') {
            sb.append('\0');
            sb.append(c);
            return 2;
        }
        else if (c >= '!' && c <= '/') {
            sb.append('\u0001');
            sb.append((char)(c - '!'));
            return 2;
        }
        else if (c >= ':' && c <= '@') {
            sb.append('\u0001');
            sb.append((char)(c - ':' + '\u000f'));
            return 2;
        }
        else if (c >= '[' && c <= '_') {
            sb.append('\u0001');
            sb.append((char)(c - '[' + '\u0016'));
            return 2;
        }
        else {
            if (c < '`' || c > '\u007f') {
                // Characters above 127 are written as a shift marker followed by the lower half.
                sb.append("\u0001\u001e");
                return this.encodeChar((char)(c - '\u0080'), sb) + 2;
            }
            sb.append('\u0002');
            sb.append((char)(c - '`'));
            return 2;
        }
    }
    
    @Override
    public void encode(final EncoderContext context) {
        final StringBuilder sb = new StringBuilder();
        while (context.hasMoreCharacters()) {
            final char currentChar = context.getCurrentChar();
            ++context.pos;
            int lastCharSize = this.encodeChar(currentChar, sb);
            final int n = sb.length() / 3;
            final int n2 = n << 1;
            final int n3 = context.getCodewordCount() + n2;
            context.updateSymbolInfo(n3);
            final int n4 = context.symbolInfo.dataCapacity - n3;
            if (!context.hasMoreCharacters()) {
                final StringBuilder sb2 = new StringBuilder();
                if (sb.length() % 3 == 2 && (n4 < 2 || n4 > 2)) {
                    lastCharSize = this.restoreChar(context, sb, sb2, lastCharSize);
                }
                while (sb.length() % 3 == 1 && (lastCharSize <= 3 && n4 != 1 || lastCharSize > 3)) {
                    lastCharSize = this.restoreChar(context, sb, sb2, lastCharSize);
                }
                break;
            }
            if (sb.length() % 3 == 0) {
                final int nextMode = SupportUtilsKt.lookAheadTest(context.msg, context.pos, this.getMode());
                if (nextMode != this.getMode()) {
                    context.newEncoding = 0;
                    break;
                }
            }
        }
        this.finish(context, sb);
    }
    
    public int getMode() {
        return 1;
    }
}
