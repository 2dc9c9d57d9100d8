package unnamed;

/**
 * Substitution of a root by a new variable u.
 */
public class RootSubstitution {

    /**
     * Replaces the root by u.
     */
    public static class Step extends BaseRule {

        public Step(RootExpression root) {
            super(root);
        }

        @Override
        public Description describe() {
            Description description = new Description();
            description.addText("Substitute", false, true);
            description.addText("u = ");
            description.addExpression(operands[0]);
            return description;
        }

        @Override
        public Expression getResult() {
            Expression result = new Variable("u").negateIf(operands[0].isNegated());
            result.setScope(this);
            return result;
        }
    }
}
