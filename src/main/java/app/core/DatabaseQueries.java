package app.core;

/**
 * What a query over the event store's database is: the function a cursor goes through
 * (CursorMapper) and the query it reads the next row's id with.
 */
public final class DatabaseQueries {
    private DatabaseQueries() {
    }

    /** Turns one input (a cursor) into the value a query gives. */
    public interface CursorFunction {
        Object apply(Object input);
    }

    /** A query's SQL; values go in as the statement's parameters. */
    public static final class Query {
        public final String sql;

        public Query(String sql) {
            this.sql = sql;
        }
    }

    /** The id of the next event row (CursorMapper's id 0 reads its column 0). */
    public static final Query QUERY = new Query("SELECT _id FROM events WHERE context_id = ?");
}
