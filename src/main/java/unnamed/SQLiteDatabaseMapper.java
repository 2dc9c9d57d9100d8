/*
 * Shared stateless nn0.b_2 instance whose a casts its argument to SQLiteDatabase and hands it to
 * nn0.a0.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class SQLiteDatabaseMapper implements nn0.b_2 {
    public static final SQLiteDatabaseMapper INSTANCE = new SQLiteDatabaseMapper();

    public static nn0.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object o) {
        return nn0.a0((SQLiteDatabase)o);
    }
}
