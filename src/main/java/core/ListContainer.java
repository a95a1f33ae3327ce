package core;

import android.widget.ListView;

/** Scrolls a list while a touch is held near its top or bottom edge. */
public class ListContainer extends EdgeScrollTouchListener {
    public final ListView listView;

    public ListContainer(ListView listView) {
        super(listView);
        this.listView = listView;
    }
}
