/*
 * Writable Options: sets an option's typed value, either plainly or together with a Priority.
 */
package unnamed;

public interface ConfigurableOptions extends Options {
    <ValueT> void setOption(final Option<ValueT> option, final ValueT value);

    <ValueT> void setOptionWithMode(final Option<ValueT> option, final Priority mode, final ValueT value);
}
