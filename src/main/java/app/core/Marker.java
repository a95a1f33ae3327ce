package app.core;

/** A named place in a LottieComposition's timeline, looked up by its name. */
public class Marker {
    public final String name;

    public Marker(String name) {
        this.name = name;
    }
}
