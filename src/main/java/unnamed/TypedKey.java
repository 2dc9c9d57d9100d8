/*
 * Empty generic type bounded by a ServiceApi.Client subtype and a second type.
 */
package unnamed;

public abstract class TypedKey<A extends ServiceApi.Client, L extends Object> {
}
