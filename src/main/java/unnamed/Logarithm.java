/*
 * Expression node for a logarithm with a base and an argument, shown as ln when the base is e. The
 * children array holds both values, but a base of e makes the node report one child. getBase and
 * getArgument read the children according to that count, so a natural log exposes only its
 * argument. Numeric values use change of base through log10, and negation flips their sign through
 * getSubtype.
 */
package unnamed;

import unnamed.Expression.ExpressionType;

public class Logarithm extends CompositeTerm {
	public Expression base;
	public Expression argument;

	public Logarithm() {
	}

	public Logarithm(Expression base, Expression argument) {
		super(new Expression[2]);

		// A sum argument is wrapped in parentheses so it stays grouped when printed.
		if (argument.getType() == ExpressionType.SUM)
			argument = new ParenthesisNode(argument);

		// With base e, the argument goes to index 0, which getChildCount then reports as the only
		// child.
		if (base.getType() == ExpressionType.E) {
			this.children[1] = base;
			this.children[0] = argument;
		} else {
			this.children[0] = base;
			this.children[1] = argument;
		}

		this.base = base;
		this.argument = argument;
	}

	@Override
	public String toExpressionString() {
		String s;
		if (getBase().getType() == ExpressionType.E) {
			s = "ln(" + getArgument().copyWithoutParentheses().toExpressionString() + ")";
		} else {
			s = "log(" + getBase().toExpressionString() + "," +
					getArgument().copyWithoutParentheses().toExpressionString() + ")";
		}

		if (this.negated) {
			s = "-" + s;
		}

		return s;
	}

	@Override
	public int getPriority() {
		try {
			if (!containsType(ExpressionType.VARIABLE) && !containsType(ExpressionType.INFINITY)) {
				return (int) getFloatValue();
			}
		} catch (Exception ex) {
		}

		// A non-numeric log ranks 33 below its argument. A numeric one uses its value truncated to
		// int.
		return getArgument().getPriority() - 33;
	}

	@Override
	public ExpressionType getType() {
		return ExpressionType.LOGARITHM;
	}

	@Override
	public Object accept(TermVisitor visitor) {
		return visitor.visitLogarithm(this);
	}

	@Override
	public int getIntValue() {
		return (int) getFloatValue();
	}

	@Override
	public float getFloatValue() {
		// A zero argument with no level gives NaN unless plotting. With level 1 it gives infinity,
		// positive when the base is below 1, as for log base 0.5.
		if (!ExprUtil.isPlotting() && !getArgument().hasLevel() && getArgument().getFloatValue() == 0.0D) {
			return Float.NaN;
		}
		if (getArgument().hasLevel() && getArgument().getLevel() == 1 && getArgument().getFloatValue() == 0.0D) {
			float f;
			if (getBase().getFloatValue() < 1.0D) {
				f = Float.POSITIVE_INFINITY;
				return f * getSubtype();
			}
			f = Float.NEGATIVE_INFINITY;
			return f * getSubtype();
		}

		// Change of base: log(2,8) = 0.903/0.301 = 3, then signed by negation.
		return (float) (Math.log10(getArgument().getFloatValue()) / Math.log10(getBase().getFloatValue())) * getSubtype();
	}

	@Override
	public double getDoubleValue() {
		// Computed in double, but cast to float before the sign is applied.
		return (float) (Math.log10(getArgument().getDoubleValue()) / Math.log10(getBase().getDoubleValue())) *
				getSubtype();
	}

	@Override
	public boolean isNumber() {
		try {
			return !Float.isNaN(getIntValue());
		} catch (Exception ex) {
		}
		return false;
	}

	@Override
	public boolean isNumeric() {
		try {
			return (this.argument.isNumeric()) && (!Float.isNaN(getFloatValue()));
		} catch (Exception ex) {
		}
		return false;
	}

	@Override
	public String toString() {
		String s;
		if (getBase().getType() == ExpressionType.E) {
			s = "ln(" + getArgument().copyWithoutParentheses() + ")";
		} else {
			s = "log(" + getBase() + "," + getArgument().copyWithoutParentheses() + ")";
		}
		if (this.negated) {
			s = "-" + s;
		}
		return s;
	}

	@Override
	public int getSubtype() {
		if (this.negated) {
			return -1;
		}
		return 1;
	}

	@Override
	public void setChildren(Expression[] children) {
		// A single child is read as a natural log: the argument goes to index 0 and e to index 1.
		if (children.length == 1) {
			this.children = new Expression[2];
			this.children[1] = new ExponentialNode();
			this.children[0] = children[0];
		} else {
			super.setChildren(children);
		}
	}

	@Override
	public int getChildCount() {
		if (this.children.length == 1 || this.children[1].getType() == ExpressionType.E) {
			return 1;
		}
		return 2;
	}

	public Expression getBase() {
		if (getChildCount() == 1) {
			// The e base is created on first request and cached in the field.
			if (this.base == null) {
				this.base = new ExponentialNode();
			}
			return this.base;
		}
		return this.children[0];
	}

	public Expression getArgument() {
		if (getChildCount() == 1) {
			if (this.argument != this.children[0]) {
				this.argument = this.children[0];
			}
			return this.argument;
		}
		return this.children[1];
	}
}
