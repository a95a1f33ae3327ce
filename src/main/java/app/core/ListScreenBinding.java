/*
 * Holds the views of a list screen layout: a LinearLayout root, a RecyclerView, and nested
 * bindings for the empty state, the bottom bar buttons, the loading progress and a summary sheet,
 * all fixed at construction.
 */
package app.core;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// Класс ListScreenBinding хранит ссылки на представления разметки.
public final class ListScreenBinding implements ViewBinding {
    public final EmptyStateBinding emptyState;
    public final BottomBarBinding buttons;
    public final ProgressBinding loading;
    public final MenuBottomSheetBinding summary;
    public final LinearLayout root;

    public final RecyclerView recyclerView;

    // Конструктор класса ListScreenBinding. Он сохраняет переданные представления в соответствующие поля.
    public ListScreenBinding(LinearLayout linearLayout,
            EmptyStateBinding emptyState, RecyclerView recyclerView, ProgressBinding loading
            ,BottomBarBinding buttons, MenuBottomSheetBinding summary
    ) {
        // Parameter order differs from field order: recyclerView comes third, before loading,
        // buttons and summary, so callers must follow the parameters.
        this.root = linearLayout;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.loading = loading;
        this.buttons = buttons;
        this.summary = summary;
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the root passed to the constructor, the view that ViewBinding users attach to
        // the screen.
        return root;
    }
}
