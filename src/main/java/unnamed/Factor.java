package unnamed;

/**
 * Greatest common factor of two whole numbers.
 */
public class Factor {
    public static int gcf(int a, int b) {
        return ExpressionMath.gcd(a, b);
    }
}
