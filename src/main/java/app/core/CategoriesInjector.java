package app.core;

import ru.cynetro.tons.ui.categories.CategoriesActivity;

/** Receives the CategoriesActivity: the graph's activity injector injects it. */
public interface CategoriesInjector {
    void inject(CategoriesActivity activity);
}
