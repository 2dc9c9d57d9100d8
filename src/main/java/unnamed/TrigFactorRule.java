package unnamed;

import java.util.ArrayList;
import java.util.List;

import unnamed.Equation.EquationType;
import unnamed.Expression.ExpressionType;

/**
 * Brings the terms of a trigonometric equation to the left and takes out a trigonometric factor
 * they all have: (tan t)^2 sin t = sin t gives sin t ((tan t)^2 - 1) = 0. When there is none and
 * tan or cot stand with sin or cos, tan u is written as sin u sec u and cot u as cos u csc u
 * first: tan x = 2 sin x gives sin x (sec x - 2) = 0.
 */
public class TrigFactorRule extends ComposedExpression implements Rule {

    public static final ExpressionType[] FUNCTIONS = {ExpressionType.SINUS, ExpressionType.COSINUS,
            ExpressionType.TANGENT, ExpressionType.COTANGENT, ExpressionType.SECANT, ExpressionType.COSECANT};

    public TrigFactorRule() {
    }

    public TrigFactorRule(Expression equation, Solution[] steps) {
        super(equation, steps);
    }

    public static TrigFactorRule tryCreate(Equation equation, Variable variable) {
        if (equation.getRelation() != EquationType.EQ || variable == null || !hasFunction(equation, variable)) {
            return null;
        }
        List<Solution> steps = new ArrayList<>();
        Expression current = equation;
        Expression right = equation.getRight();
        // the terms of the right side go to the left
        if (!(right.isNumber() && right.getFloatValue() == 0)) {
            List<Expression> terms = new ArrayList<>(ExpressionMath.terms(equation.getLeft()));
            for (Expression t : ExpressionMath.terms(right)) {
                terms.add(t.copy().negate());
            }
            current = new Equation(ExpressionMath.sumOf(terms), new Constant(0), EquationType.EQ);
            steps.add(new LogicalOperandRule(equation, current) {
                @Override
                public Description describe() {
                    Description d = new Description();
                    d.addText("Add the opposite of", false, true);
                    d.addExpression(right);
                    d.addText("to both sides", true, false);
                    return d;
                }
            });
        }
        Expression left = current.getChild(0);
        Expression factor = factor(left, variable);
        if (factor == null) {
            // tan u = sin u sec u and cot u = cos u csc u, when sin or cos is there too
            if (!(left.containsType(ExpressionType.SINUS) || left.containsType(ExpressionType.COSINUS))) {
                return null;
            }
            for (int k = 0; k < 2; k++) {
                ExpressionType type = k == 0 ? ExpressionType.TANGENT : ExpressionType.COTANGENT;
                Expression function = current.findFirstOfType(type);
                if (function == null || !Isolator.dependsOn(function, variable)) {
                    continue;
                }
                Expression argument = function.getChild(0);
                Expression product = k == 0 ? new Product(new SineFunction(argument.copy()), new Secant(argument.copy()))
                        : new Product(new CosFunction(argument.copy()), new Cosecant(argument.copy()));
                SubstituteExpression rewrite = new SubstituteExpression(current, function.copy().setNegated(false), product);
                current = rewrite.getSubstituted();
                steps.add(rewrite);
            }
            left = current.getChild(0);
            factor = factor(left, variable);
            if (factor == null) {
                return null;
            }
        }
        final Expression common = factor;
        final Expression sum = left;
        Expression rest = RootUtil.divideOut(left, factor);
        if (rest.getType() == ExpressionType.SUM) {
            rest = new ParenthesisNode(rest);
        }
        Expression factored = new Equation(new Product(factor.copy(), rest), new Constant(0), EquationType.EQ);
        steps.add(new LogicalOperandRule(current, factored) {
            @Override
            public Description describe() {
                Description d = new Description();
                d.addText("Factor out", false, true);
                d.addExpression(common);
                d.addText("from", true, true);
                d.addExpression(sum);
                return d;
            }
        });
        return new TrigFactorRule(equation, steps.toArray(new Solution[0]));
    }

    /**
     * The common factor of the terms of the sum when it holds a trigonometric function of the
     * variable, otherwise null.
     */
    public static Expression factor(Expression sum, Variable variable) {
        if (sum.getType() != ExpressionType.SUM || sum.isNegated()) {
            return null;
        }
        Expression factor = FactorUtils.commonFactor((SumTerm) sum);
        return factor != null && hasFunction(factor, variable) ? factor : null;
    }

    public static boolean hasFunction(Expression e, Variable variable) {
        for (ExpressionType type : FUNCTIONS) {
            Expression f = e.findFirstOfType(type);
            if (f != null && Isolator.dependsOn(f, variable)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Description describe() {
        return operands[operands.length - 1].describe();
    }

    @Override
    public Solution applyTo(RuleContext context) throws RuleException {
        Expression e = context.getExpression();
        if (e.getType() != ExpressionType.EQUATION) {
            return null;
        }
        return tryCreate((Equation) e, context.getContext());
    }
}
