package unnamed;

public class EquationSimplifier extends CompositeNode implements Rule {
    public EquationSimplifier(Expression expression, Node[] kids) {
        super(expression, kids);
    }

    public EquationSimplifier() {
    }

    @Override
    public Node applyTo(RuleContext context) throws RuleException {
        Expression source = context.getExpression();
        if (source.getType() != Expression.ExpressionType.EQUATION)
            return null;
        return createSimplified((Equation) source, context.getContext());
    }

    @Override
    public Description describe() {
        return new Description("Simplify");
    }

    public static EquationSimplifier createSimplified(Equation source, Variable searchTerm) {
        ExpressionEvaluator ev = new ExpressionEvaluator();
        ev.setMode(2);
        Node weighed = EquationPreparer.prepare(source, ev);
        Node simplified;
        Node result;
        try {
            simplified = Isolator.INSTANCE.isolate((weighed != null ? (Equation) weighed.getValue() : source), searchTerm);
            ev.setMode(1);
            result = CombinedSolution.combine(simplified.getValue(), ev);
            Equation combined = (Equation) result.getValue();
            if (combined.getLeft().getType() == Expression.ExpressionType.QUOTIENT)
                return null;
            if (combined.getRight().getType() == Expression.ExpressionType.QUOTIENT)
                return null;
        } catch (Exception e) {
            return null;
        }
        return new EquationSimplifier(source, new Node[]{weighed, simplified, result});
    }
}
