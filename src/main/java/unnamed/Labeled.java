/*
 * Contract for objects that can supply a display label as a CharSequence.
 */
package unnamed;

public interface Labeled {
    CharSequence getLabel();
}
