package app.core;

import android.content.Context;

/** The values CompositeValueSource gathers from its four sources: a context and three values. */
public final class ResultRecord {
    public final Context context;
    public final ValueOne one;
    public final PackManager packManager;
    public final ValueThree three;

    public ResultRecord(Context context, ValueOne one, PackManager packManager, ValueThree three) {
        this.context = context;
        this.one = one;
        this.packManager = packManager;
        this.three = three;
    }
}
