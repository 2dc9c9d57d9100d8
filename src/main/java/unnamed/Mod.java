package unnamed;

/**
 * Greatest common divisor of two whole numbers.
 */
public class Mod {
    public static int gcd(int a, int b) {
        return ExpressionMath.gcd(a, b);
    }
}
