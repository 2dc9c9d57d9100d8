/*
 * Expression node for a logical AND of any number of children. toExpressionString and toString
 * build the same layout: a leading - when negated, children joined by " and ", and nested
 * conjunctions and disjunctions wrapped in parentheses, e.g. a and (b or c). accept hands the node
 * to visitor.visitConjunction.
 */
package unnamed;

public class ConjunctionExpr extends NaryExpression {
	public ConjunctionExpr() {
		super();
	}

	public ConjunctionExpr(Expression left, Expression right) {
		super(left, right);
	}

	public ConjunctionExpr(Expression[] children) {
		super(children);

	}

	@Override
	public String toExpressionString() {
		String s = "";

		if (this.isNegated()) {
			s += "-";
		}

		for (int i = 0; i < this.getChildCount(); ++i) {
			Expression.ExpressionType type = this.getChild(i).getType();

			if (type == Expression.ExpressionType.CONJUNCTION
					|| type == Expression.ExpressionType.DISJUNCTION) {
				s += "(" + this.getChild(i).toExpressionString() + ")";
			} else {
				s += this.getChild(i).toExpressionString();
			}
			// No separator follows the last child, so with zero children the result is empty, or
			// just - when negated.
			if (i < this.getChildCount() - 1) {
				s += " and ";
			}
		}

		return s;

	}

	@Override
	public Expression.ExpressionType getType() {
		return Expression.ExpressionType.CONJUNCTION;
	}

	@Override
	public Object accept(TermVisitor visitor) {
		return visitor.visitConjunction(this);
	}

	public String toString() {
		String s = "";

		if (this.isNegated()) {
			s += "-";
		}

		for (int i = 0; i < this.getChildCount(); ++i) {
			Expression.ExpressionType type = this.getChild(i).getType();

			if (type == Expression.ExpressionType.CONJUNCTION
					|| type == Expression.ExpressionType.DISJUNCTION) {
				s += "(" + this.getChild(i).toString() + ")";
			} else {
				s += this.getChild(i).toString();
			}
			if (i < this.getChildCount() - 1) {
				s += " and ";
			}
		}

		return s;

	}
}
