package unnamed;

/**
 * Maps one element of a vector, given with its index, to its replacement.
 */
public interface ElementMapper {
    Expression map(Expression element, int index);
}
