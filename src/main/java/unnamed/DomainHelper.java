package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import unnamed.Expression.ExpressionType;

/**
 * The domain of an equation in its variable: denominators (and the cosine under tan and sec, the
 * sine under cot and csc) must not be zero, logarithm arguments must be positive and radicands of
 * even roots must not be negative. The domain applied while
 * solving collects the conditions of every form the equation took, since they all come from the
 * input.
 */
public class DomainHelper {

    public static Domain current;

    public static class Domain {
        public final Variable variable;
        public final List<Expression> nonZero = new ArrayList<>();
        public final List<Expression> positive = new ArrayList<>();
        public final List<Expression> nonNegative = new ArrayList<>();

        public Domain(Variable variable) {
            this.variable = variable;
        }

        /**
         * False when the variable set to value breaks a condition; a condition that cannot be
         * computed is taken as kept.
         */
        public boolean allows(Expression value) {
            for (Expression e : nonZero) {
                float v = valueAt(e, value);
                // a value like cos(3π/2) is zero only up to the rounding of float
                if (Math.abs(v) < 1e-6) {
                    return false;
                }
            }
            for (Expression e : positive) {
                float v = valueAt(e, value);
                if (v <= 0) {
                    return false;
                }
            }
            for (Expression e : nonNegative) {
                float v = valueAt(e, value);
                if (v < 0) {
                    return false;
                }
            }
            return true;
        }

        public float valueAt(Expression condition, Expression value) {
            Solution substitution = new SubstituteExpression(condition.copy(), variable, value.copy());
            try {
                Expression substituted = substitution.getResult();
                if (hasVariable(substituted)) {
                    return Float.NaN;
                }
                return substituted.getFloatValue();
            } catch (EvaluationException | RuntimeException e) {
                return Float.NaN;
            }
        }

        public void addAll(Domain other) {
            addNew(nonZero, other.nonZero);
            addNew(positive, other.positive);
            addNew(nonNegative, other.nonNegative);
        }

        public static void addNew(List<Expression> to, List<Expression> from) {
            for (Expression e : from) {
                if (!to.contains(e)) {
                    to.add(e);
                }
            }
        }
    }

    /**
     * The conditions expression puts on variable (without one, on its first variable); null when
     * it has no variable.
     */
    public static Domain compute(Expression expression, Variable variable) {
        if (variable == null) {
            Expression first = expression.findFirstOfType(ExpressionType.VARIABLE);
            if (!(first instanceof Variable)) {
                return null;
            }
            variable = (Variable) first;
        }
        Domain domain = new Domain(variable);
        collect(expression, domain);
        return domain;
    }

    public static void collect(Expression expression, Domain domain) {
        switch (expression.getType()) {
            case QUOTIENT:
                addIfVariable(domain.nonZero, expression.getChild(1), domain.variable);
                break;
            case LOGARITHM:
                addIfVariable(domain.positive, ((Logarithm) expression).getArgument(), domain.variable);
                break;
            case ROOT:
                Expression index = ((RootExpression) expression).getIndex();
                if (index == null || (index.isNumber() && index.getIntValue() % 2 == 0)) {
                    addIfVariable(domain.nonNegative, ((RootExpression) expression).getRadicand(), domain.variable);
                }
                break;
            // tan u and sec u need cos u, cot u and csc u need sin u not to be zero
            case TANGENT:
            case SECANT:
                addIfVariable(domain.nonZero, new CosFunction(expression.getChild(0).copy()), domain.variable);
                break;
            case COTANGENT:
            case COSECANT:
                addIfVariable(domain.nonZero, new SineFunction(expression.getChild(0).copy()), domain.variable);
                break;
            default:
                break;
        }
        for (int i = 0; i < expression.getChildCount(); i++) {
            collect(expression.getChild(i), domain);
        }
    }

    /**
     * True when e has a variable other than the whole number k of a general solution, which
     * counts as 0 (PeriodicSolution.WholeNumber).
     */
    public static boolean hasVariable(Expression e) {
        return e.contains(new Predicate<Expression>() {
            @Override
            public boolean test(Expression x) {
                return x.getType() == ExpressionType.VARIABLE && !(x instanceof PeriodicSolution.WholeNumber);
            }
        });
    }

    public static void addIfVariable(List<Expression> conditions, Expression e, Variable variable) {
        if (Isolator.dependsOn(e, variable) && !conditions.contains(e)) {
            conditions.add(e.copy());
        }
    }

    /**
     * Adds the domain's conditions to those applied so far. Nothing is applied while
     * GlobalFlags.enabled is off, or for another variable than the one applied.
     */
    public static void apply(Domain domain) {
        if (!GlobalFlags.enabled || domain == null) {
            return;
        }
        if (current == null || !current.variable.getName().equals(domain.variable.getName())) {
            current = domain;
        } else {
            current.addAll(domain);
        }
    }

    /**
     * True unless the applied domain excludes the variable being value.
     */
    public static boolean isAllowed(Expression value) {
        return current == null || current.allows(value);
    }
}
