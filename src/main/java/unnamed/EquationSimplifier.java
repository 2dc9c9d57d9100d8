/*
 * A rule step that rewrites an equation by preparing it, isolating the search variable and
 * combining terms, and keeps the three intermediate solutions as its children. Any other kind of
 * expression makes applyTo return null so that other rules can handle it.
 */
package unnamed;

public class EquationSimplifier extends ComposedExpression implements Rule {
    public EquationSimplifier(Expression expression, Solution[] kids) {
        super(expression, kids);
    }

    public EquationSimplifier() {
    }

    @Override
    public Solution applyTo(RuleContext context) throws RuleException {
        Expression source = context.getExpression();
        if (source.getType() != Expression.ExpressionType.EQUATION)
            return null;
        return createSimplified((Equation) source, context.getContext());
    }

    @Override
    public Description describe() {
        return new Description("Simplify");
    }

    /**
     * Returns null instead of throwing when any step throws, or when the combined equation has a
     * quotient on either side. The evaluator runs in mode 2 for preparation and mode 1 for
     * combining. A null preparation falls back to the unprepared source, and that null is still
     * stored as the first child.
     */
    public static EquationSimplifier createSimplified(Equation source, Variable searchTerm) {
        ExpressionEvaluator ev = new ExpressionEvaluator();
        ev.setMode(2);
        Solution weighed = EquationPreparer.prepare(source, ev);
        Solution simplified;
        Solution result;
        try {
            simplified = Isolator.INSTANCE.isolate((weighed != null ? (Equation) weighed.getResult() : source), searchTerm);
            ev.setMode(1);
            result = CombinedSolution.combine(simplified.getResult(), ev);
            Equation combined = (Equation) result.getResult();
            if (combined.getLeft().getType() == Expression.ExpressionType.QUOTIENT)
                return null;
            if (combined.getRight().getType() == Expression.ExpressionType.QUOTIENT)
                return null;
        } catch (Exception e) {
            return null;
        }
        return new EquationSimplifier(source, new Solution[]{weighed, simplified, result});
    }
}
