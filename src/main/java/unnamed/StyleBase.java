package unnamed;

import java.io.Serializable;

/**
 * The style every series has: its colour and whether it shows in the legend.
 */
public class StyleBase implements Serializable {

    public int color = 0xFF0000FF;

    public boolean showLegendItem = true;

    public int getColor() {
        return this.color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isShowLegendItem() {
        return this.showLegendItem;
    }

    public void setShowLegendItem(boolean showLegendItem) {
        this.showLegendItem = showLegendItem;
    }
}
