/*
 * When called, runs a three-string query on the host's database. Before that, it initializes the
 * host and passes the database to ComponentChecks.ensureInitialized.
 */
package app.core;

import java.util.concurrent.Callable;

public final class ServiceCallable implements Callable {
    public final ServiceContext context;
    public final String first;
    public final String second;
    public final String third;

    @Override
    public final Object call() {
        // The host is initialized before its database field is read, and this happens on every
        // call.
        context.host.initialize();
        Validator validator =
            context.host.database;
        ComponentChecks.ensureInitialized(validator);
        return validator.query(first, second, third);
    }

    public ServiceCallable(ServiceContext serviceContext, String s, String s1, String s2) {
        context = serviceContext;
        first = s;
        second = s1;
        third = s2;
    }
}
