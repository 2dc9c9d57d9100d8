/*
 * Callable that runs one lookup by table, column and value through the helper's DAO, opening the
 * store first, and returns the query result as an untyped Object.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DatabaseQueryCallable implements Callable {

  public final DatabaseHelper database;
  public final String tableName;
  public final String columnName;
  public final String value;

  public DatabaseQueryCallable(DatabaseHelper database, String tableName, String columnName, String value) {
    this.database = database;
    this.tableName = tableName;
    this.columnName = columnName;
    this.value = value;
  }

  @Override
  public Object call() {
    DatabaseHelper.getHelper(database).ensureOpen();
    return DatabaseHelper.getHelper(database).getDao().query(tableName, columnName, value);
  }
}
