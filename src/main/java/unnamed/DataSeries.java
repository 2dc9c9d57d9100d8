package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One plotted series: a title and x, y pairs in the order they were added. A y of
 * Double.MAX_VALUE marks a gap, where the line is broken.
 */
public class DataSeries implements Serializable {

    public String title;

    public final List<Double> xValues = new ArrayList<>();

    public final List<Double> yValues = new ArrayList<>();

    public DataSeries(String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public synchronized void add(double x, double y) {
        this.xValues.add(x);
        this.yValues.add(y);
    }

    public synchronized double getX(int index) {
        return this.xValues.get(index);
    }

    public synchronized double getY(int index) {
        return this.yValues.get(index);
    }

    public synchronized int getItemCount() {
        return this.xValues.size();
    }
}
