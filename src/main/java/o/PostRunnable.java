package o;

import ru.cynetro.tons.ui.cart.CartActivity;

/**
 * A Runnable a click posts to run on a later UI-thread pass; the kind picks the work. Kind 1: the
 * cart's undo puts the removed row back (CartActivity.restoreRemovedItem).
 */
public final class PostRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public PostRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                ((CartActivity) target).restoreRemovedItem();
                return;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
