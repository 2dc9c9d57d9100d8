/*
 * View contract for querying whether nested scrolling is enabled and for stopping it.
 */
package unnamed;

public interface ScrollingChild {
    boolean isNestedScrollingEnabled();

    void stopNestedScroll();
}
