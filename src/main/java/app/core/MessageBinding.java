package app.core;

import android.view.View;

/** A message cell's views as its renderers read them. */
public final class MessageBinding {

    private MessageBinding() {
    }

    /**
     * The cell's root, its message view and the colour its bubble takes (null: the theme's message
     * colour).
     */
    public static final class Holder {
        public final View root;
        public final View message;
        public final Integer backgroundColor;

        public Holder(View root, View message, Integer backgroundColor) {
            this.root = root;
            this.message = message;
            this.backgroundColor = backgroundColor;
        }
    }
}
