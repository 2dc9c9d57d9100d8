/*
 * Generic one-method interface that turns a value of type T into a value of type U.
 */
package unnamed;

public interface Converter<T, U> {
    public abstract U convert(T message);
}
