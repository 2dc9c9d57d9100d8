package unnamed;

/**
 * Marks the rules that factor an expression.
 */
public interface Factorable {
}
