/*
 * Supplies images by index, fetched asynchronously, plus the list of available indexes.
 */
package unnamed;

import java.util.List;

public interface ChoiceSource {

    ListenableFuture<ImageProxy> fetchImage(int index);

    List<Integer> getIndexes();
}
