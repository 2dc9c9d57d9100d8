/*
 * Wraps a table name as an EventStore.DatabaseFunction, so EventStore.applyToTable can later run
 * against whichever database is passed in.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseAction implements EventStore.DatabaseFunction {

    public final String tableName;

    public DatabaseAction(String tableName) {
        this.tableName = tableName;
    }

    public static EventStore.DatabaseFunction forTable(String tableName) {
        return new DatabaseAction(tableName);
    }

    @Override
    public Object apply(Object input) {
        // The input must be an SQLiteDatabase; anything else fails the cast.
        return EventStore.applyToTable(tableName, (SQLiteDatabase) input);
    }
}
