package app.core;

/** The views a property is shown in: none (EMPTY), one view class or several. */
public abstract class ViewSet {
    public static final ViewSet EMPTY = new ViewSet() {
        @Override
        public boolean includes(Class<?> view) {
            return false;
        }
    };

    /** True when the active view is one of this set's views or a subclass of one. */
    public abstract boolean includes(Class<?> view);

    public static final class Single extends ViewSet {
        private final Class<?> view;

        public Single(Class<?> view) {
            this.view = view;
        }

        @Override
        public boolean includes(Class<?> active) {
            return active == view || view.isAssignableFrom(active);
        }
    }

    public static final class Multiple extends ViewSet {
        private final Class<?>[] views;

        public Multiple(Class<?>[] views) {
            this.views = views;
        }

        @Override
        public boolean includes(Class<?> active) {
            for (Class<?> view : views) {
                if (active == view || view.isAssignableFrom(active)) {
                    return true;
                }
            }
            return false;
        }
    }
}
