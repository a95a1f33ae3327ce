package app.core;

/**
 * Base of the state hierarchy. Initial is one shared instance, so identity comparison is enough.
 */
public abstract class State {
    public static final class Initial extends State {
        public static final Initial INSTANCE = new Initial();
    }

    /** A chosen item of the id {@link #value} (the customer's last picked address, LastSelectedAddressFetcher). */
    public static final class Selected extends State {
        public final int value;

        public Selected(int value) {
            this.value = value;
        }
    }
}
