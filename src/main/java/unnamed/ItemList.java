/*
 * Serializable list of DataSeries whose methods each lock on the instance, so adds, reads and the
 * array snapshot from different threads do not interleave.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ItemList implements Serializable {

    public List<DataSeries> items = new ArrayList<>();

    public synchronized void addSeries(DataSeries dataSeries) {
        this.items.add(dataSeries);
    }

    /**
     * Returns a new array, so later adds do not change it.
     */
    public synchronized DataSeries[] toArray() {
        return this.items.toArray(new DataSeries[0]);
    }


    public synchronized DataSeries get(int position) {
        return this.items.get(position);
    }

    public synchronized int size() {
        return this.items.size();
    }
}
