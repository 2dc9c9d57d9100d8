package unnamed;

import unnamed.Equation.EquationType;

/**
 * Does the same to both sides of an equation: adds a term to both, multiplies or divides both by
 * a factor, or swaps the sides. A negative factor flips an inequality. target is the part of the
 * equation the step is about, leftFactor and rightFactor what is applied to each side, and
 * transformed the equation after the step.
 */
public class BothSidesStep extends BaseRule {

    public static final int ADD = 0;
    public static final int MULTIPLY = 1;
    public static final int DIVIDE = 2;
    public static final int SWAP = 3;

    public Equation equation;
    public Expression target;
    public Expression leftFactor;
    public Expression rightFactor;
    public Expression transformed;
    public int operation = MULTIPLY;
    public boolean flipped;

    public BothSidesStep(Equation equation) {
        super(equation);
        this.equation = equation;
    }

    public Expression getTarget() {
        return target;
    }

    /**
     * Adds term to both sides, as the last term of each side.
     */
    public static BothSidesStep add(Equation equation, Expression term) {
        BothSidesStep step = new BothSidesStep(equation);
        step.operation = ADD;
        step.target = term.copy().negate();
        step.leftFactor = term.copy();
        step.rightFactor = term.copy();
        step.transformed = new Equation(appendTerm(equation.getLeft(), step.leftFactor),
                appendTerm(equation.getRight(), step.rightFactor), equation.getRelation());
        return step;
    }

    /**
     * Multiplies both sides by factor; flip reverses the relation (a negative factor).
     */
    public static BothSidesStep multiply(Equation equation, Expression factor, boolean flip) {
        BothSidesStep step = new BothSidesStep(equation);
        step.operation = MULTIPLY;
        step.target = factor;
        step.leftFactor = factor.copy();
        step.rightFactor = factor.copy();
        step.flipped = flip && equation.getRelation() != EquationType.EQ;
        step.transformed = new Equation(new Product(grouped(equation.getLeft()), step.leftFactor),
                new Product(grouped(equation.getRight()), step.rightFactor),
                flip ? Equation.invertRelation(equation.getRelation()) : equation.getRelation());
        return step;
    }

    /**
     * Divides both sides by divisor; flip reverses the relation (a negative divisor).
     */
    public static BothSidesStep divide(Equation equation, Expression divisor, boolean flip) {
        BothSidesStep step = new BothSidesStep(equation);
        step.operation = DIVIDE;
        step.target = divisor;
        step.leftFactor = divisor.copy();
        step.rightFactor = divisor.copy();
        step.flipped = flip && equation.getRelation() != EquationType.EQ;
        step.transformed = new Equation(new Division(equation.getLeft().copy(), step.leftFactor),
                new Division(equation.getRight().copy(), step.rightFactor),
                flip ? Equation.invertRelation(equation.getRelation()) : equation.getRelation());
        return step;
    }

    /**
     * Right side to the left and left to the right; an inequality is read from the other side.
     */
    public static BothSidesStep swap(Equation equation) {
        BothSidesStep step = new BothSidesStep(equation);
        step.operation = SWAP;
        step.target = equation;
        step.transformed = new Equation(equation.getRight().copy(), equation.getLeft().copy(),
                Equation.invertRelation(equation.getRelation()));
        return step;
    }

    /**
     * side + term; the terms of a sum side stay one sum.
     */
    public static Expression appendTerm(Expression side, Expression term) {
        if (side.getType() == Expression.ExpressionType.SUM && !side.isNegated()) {
            int count = side.getChildCount();
            Expression[] terms = new Expression[count + 1];
            for (int i = 0; i < count; i++) {
                terms[i] = side.getChild(i).copy();
            }
            terms[count] = term;
            return new SumTerm(terms);
        }
        return new SumTerm(side.copy(), term);
    }

    /**
     * A sum in a product is put in parentheses, as in FactorOut.
     */
    public static Expression grouped(Expression side) {
        Expression copy = side.copy();
        if (copy.getType() == Expression.ExpressionType.SUM) {
            return new ParenthesisNode(copy);
        }
        return copy;
    }

    @Override
    public Description describe() {
        Description description = new Description();
        switch (operation) {
            case ADD:
                if (leftFactor.isNegated()) {
                    description.addText("Subtract", false, true);
                    description.addExpression(target);
                    description.addText("from both sides of the equation", true, false);
                } else {
                    description.addText("Add the opposite of", false, true);
                    description.addExpression(target);
                    description.addText("to both sides of", true, true);
                    description.addExpression(equation);
                }
                break;
            case DIVIDE:
                description.addText("Divide both sides of equation", false, true);
                description.addExpression(equation);
                description.addText("by", true, true);
                description.addExpression(target);
                if (flipped) {
                    description.addText("and flip the inequality because we divided by a negative", true, false);
                }
                break;
            case SWAP:
                description.addText("Swap the sides of equation", false, false);
                break;
            default:
                description.addText("Multiply both sides of", false, true);
                description.addExpression(equation);
                description.addText("by", true, true);
                description.addExpression(target);
                if (flipped) {
                    description.addText("Also flip inequality because we are multiplying by a negative", true, false);
                }
                break;
        }
        return description;
    }

    @Override
    public Expression getResult() {
        return transformed;
    }
}
