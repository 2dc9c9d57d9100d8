package unnamed;

/**
 * Recognises a product of two functions of one argument each, such as sin(x)cos(x).
 */
public class ProductMatcher {
    public static boolean isSimpleProduct(Product product) {
        if (product.getChildCount() != 2) {
            return false;
        }
        for (int i = 0; i < 2; i++) {
            if (!(product.getChild(i) instanceof Function) || product.getChild(i).getChildCount() != 1) {
                return false;
            }
        }
        return true;
    }
}
