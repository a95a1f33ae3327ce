package app.core;

public class TrimPath implements Content {
    public final String name;
    public final int type;
    public final Animatable start;
    public final Animatable end;
    public final Animatable offset;
    public final boolean hidden;

    public TrimPath(String name, int type, Animatable start, Animatable end, Animatable offset, boolean hidden) {
        this.name = name;
        this.type = type;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.hidden = hidden;
    }

    @Override
    public Item toContent(Drawable drawable, Layer layer) {
        // Each call creates a new TrimPathContent for the given layer, which reads its settings
        // from this model.
        return new TrimPathContent(layer, this);
    }

    @Override
    public String toString() {
        // The name, type and hidden flag are left out of this string.
        return "Trim Path: {start: " + start + ", end: " + end + ", offset: " + offset + "}";
    }
}
