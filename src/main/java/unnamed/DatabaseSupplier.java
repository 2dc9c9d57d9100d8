/*
 * Queries.Supplier that holds a SQLiteDatabase and runs Queries.query against it on each get();
 * of() is a static factory for the same.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseSupplier implements Queries.Supplier {

  public final SQLiteDatabase database;

  public DatabaseSupplier(SQLiteDatabase database) {
    this.database = database;
  }

  public static Queries.Supplier of(SQLiteDatabase database) {
    return new DatabaseSupplier(database);
  }

  @Override
  public Object get() {
    return Queries.query(database);
  }
}
