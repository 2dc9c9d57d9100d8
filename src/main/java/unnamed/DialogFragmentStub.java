/*
 * Empty subclass that adds nothing to BaseDialogFragment.
 */
package unnamed;

public class DialogFragmentStub extends BaseDialogFragment {
}
