/*
 * Stores one attribute through the helper reached from the owner. It opens the store first, then
 * inserts the attribute.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzkz;
import com.google.android.gms.measurement.internal.zzm;

public final class AttributeStoreTask implements Runnable {

  public final DatabaseHelper owner;
  public final zzkz attribute;
  public final zzm appInfo;

  public AttributeStoreTask(DatabaseHelper owner, zzkz attribute, zzm appInfo) {
    this.owner = owner;
    this.attribute = attribute;
    this.appInfo = appInfo;
  }

  @Override
  public void run() {
    DatabaseHelper.getHelper(owner).ensureOpen();
    // A null j0() picks insert; any other value picks update of the existing entry.
    if (attribute.j0() == null) {
      DatabaseHelper.getHelper(owner).insertAttribute(attribute, appInfo);
    } else {
      DatabaseHelper.getHelper(owner).updateAttribute(attribute, appInfo);
    }
  }
}
