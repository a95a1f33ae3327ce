/*
 * Implements a cursor function, a JSON value parser, a tab configuration strategy and an exception
 * consumer in one class. Its apply method chooses behaviour from id. With id 0, apply reads the
 * first column of the next row as a long, or 0 when there is no row. Any other id only advances
 * the cursor and returns whether a row was there. parse delegates to JsonValueParser.parse.
 */
package app.core;

import android.database.Cursor;
import android.util.JsonReader;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import ru.cynetro.tons.ui.productdetail.views.ProductDetailHeaderViewGroup;

/**
 * Shared implementation of several callbacks; what {@link #apply} returns
 * depends on {@link #id}.
 */
public final class CursorMapper implements DatabaseQueries.CursorFunction,
    JsonValueParser.Parser,
    TabLayoutMediator.TabConfigurationStrategy,
    ExceptionConsumer
{
    /**
     * The shared instances use ids 1, 3 and 4, and all three take the default branch of apply.
     */
    public static final CursorMapper VALUE_1 = new CursorMapper(1);
    public static final CursorMapper VALUE_3 = new CursorMapper(3);
    public static final CursorMapper VALUE_4 = new CursorMapper(4);
    public final int id;

    public CursorMapper(int id) {
        this.id = id;
    }

    @Override
    public Object apply(Object object) {
        switch (id) {
            default:
                // Returns a Boolean: true if the cursor moved onto a row, false once it is past
                // the last one.
                return ((Cursor)object).moveToNext();
            case 0: {
                final Cursor cursor = (Cursor)object;
                final long rowId;
                final DatabaseQueries.Query query =
                    DatabaseQueries.QUERY;
                if (cursor.moveToNext()) {
                    rowId = cursor.getLong(0);
                } else {
                    // A query with no rows yields 0L, the same result as a row whose first column
                    // holds 0.
                    rowId = 0;
                }
                return rowId;
            }
        }
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        return JsonValueParser.parse(reader);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        DelegatedProperty<Object>[] properties = ProductDetailHeaderViewGroup.delegatedProperties;
    }

    @Override
    public void accept(Throwable t) {
        ZendeskActionRegistry registry =
            ZendeskActionRegistry.INSTANCE;
        // Throws NullPointerException naming the parameter it when t is null.
        Intrinsics.checkNotNullParameter(t, "it");
        t.toString();
    }
}
