/*
 * Declares one visit method for each node class, 28 in all; each returns Object, so an
 * implementing visitor may give back any kind of result for a node.
 */
package unnamed;

/**
 * Visitor over the expression node classes; each node's accept calls the method for its class.
 * Named constants (CharacterConstant) go through visitVariable and every Function subclass through
 * visitFunction.
 */
public interface TermVisitor {
    Object visitAbsoluteValue(AbsoluteValue absoluteValue);

    Object visitAngle(AngleNode angle);

    Object visitInfinity(InfinityNode infinityNode);

    Object visitConjunction(ConjunctionExpr conjunction);

    Object visitConstant(Constant constant);

    Object visitDifferentiation(Differentiation differentiation);

    Object visitDivision(Division division);

    Object visitEquation(Equation equation);

    Object visitExponential(ExponentialNode exponential);

    Object visitFloatNumber(FloatNumber number);

    /**
     * Every Function subclass arrives at this one method, so an implementation must tell sine,
     * tangent and the others apart from the node itself, for instance by its getType.
     */
    Object visitFunction(Function function);

    Object visitIntegral(Integral integral);

    Object visitInterval(IntervalNode interval);

    Object visitLimit(LimitExpression limit);

    Object visitLimitNode(LimitNode limitNode);

    Object visitLogarithm(Logarithm logarithm);

    Object visitOr(OrNode orNode);

    Object visitParenthesis(ParenthesisNode parenthesis);

    Object visitPi(Pi pi);

    Object visitPlusMinus(PlusMinusTerm plusMinus);

    Object visitPower(PowerExpression power);

    Object visitProduct(Product product);

    Object visitRange(RangeExpression range);

    Object visitRoot(RootExpression root);

    Object visitSum(SumTerm sum);

    Object visitUniversal(UniversalStatement statement);

    /**
     * Named constants arrive here as well as plain variables, so an implementation cannot assume
     * that the node is a free variable.
     */
    Object visitVariable(Variable variable);

    Object visitVector(VectorExpression vector);
}
