/*
 * Turns an expression tree into an ordered run of display segments. renderNode brackets each node
 * between a WrapSegment, which gives the node an ExpressionContext store if it has none, and an
 * ExponentSegment, which writes the running offset into that store; between them the visitor
 * method for the node's type emits TextSegments, SymbolSegments or ExpressionSegment subclasses
 * that carry their own child view. Each segment renders inside submit when directRender is set,
 * and otherwise goes to ExpressionManager.TaskBase.submit. The target view, listener, offset and
 * statementIndex are shared by all segments, so their state follows the order in which segments
 * render.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;

import mm.solver.base.StatementPane;
import mm.solver.component.ExpressionTextView;
import mm.solver.component.ExpressionView;
import unnamed.Expression.ExpressionType;

public class ExpressionRenderer implements TermVisitor {

	public ExpressionView view;
	public Context context;
	/**
	 * Receives each TextSegment's text together with the offset at which it starts. It may be
	 * null, in which case nothing is reported.
	 */
	public Description listener;
	public boolean statementMode = false;
	/**
	 * Numbers the StatementPanes created in statement mode: each pane takes the current value,
	 * which is then incremented.
	 */
	public int statementIndex = 0;
	/**
	 * Running count of characters emitted by TextSegments. SymbolSegments do not advance it, so
	 * symbols such as π and the localized "and" or "or" separators take up no offset.
	 */
	public int offset = 0;
	/**
	 * When true, segments render inside submit instead of being handed to the task base.
	 */
	public boolean directRender = false;
	
	/**
	 * Sets statement mode on top of the three-argument constructor, which in turn chains to the
	 * two-argument one.
	 */
	public ExpressionRenderer(Context context, ExpressionView view,
			boolean directRender, boolean statementMode) {
		this(context, view, directRender);
		this.statementMode = statementMode;
		statementIndex = 0;
	}
	
	public ExpressionRenderer(Context context, ExpressionView view, boolean directRender) {
		this(context, view);
		this.view = view;
		this.directRender = directRender;
	}
	
	public ExpressionRenderer(Context context, ExpressionView view) {
		this.context = context;
		this.view = view;
	}
	
	/**
	 * The store is attached in the constructor, so it is created at submission time with id -1 and
	 * the offset as it stands then. An existing store is left alone, and render does nothing.
	 */
	public class WrapSegment extends Segment {

		public WrapSegment(Expression expression) {
			super();
			if (expression.hasStore()) return;
			else expression.setStore(new ExpressionContext(listener, offset, -1));
		}
		
		@Override
		public void render() { }
	}
	
	/**
	 * Submitted after a node's own segments, so on render it records the offset reached after the
	 * node's text. It relies on the store that WrapSegment attached.
	 */
	public class ExponentSegment extends Segment {

		public final Expression expression;

		public ExponentSegment(Expression expression) {
			super();
			this.expression = expression;
		}
		
		@Override
		public void render() {
			expression.getStore().setOffset(offset);
		}
	}
	
	/**
	 * Returns true for every type except PARENTHESES and VARIABLE. For example, sin of a Variable
	 * x needs no brackets, while sin of a sum does.
	 */
	public boolean needsParentheses(ExpressionType type) {
		return type != ExpressionType.PARENTHESES &&
			   type != ExpressionType.VARIABLE;
	}
	
	/**
	 * Base of all segments. submit either renders immediately or defers to the task base, so in
	 * direct mode rendering order equals submission order.
	 */
	public abstract class Segment extends ExpressionManager.TaskBase {

		@Override
		public void submit() {
			if (directRender) render();
			else super.submit();
		}
	}
	
	public class TextSegment extends Segment {

		public String text;
		public int id;
		
		public TextSegment(String s) {
			super();
			text = s;
			id = -1;
		}
		
		/**
		 * With a null store, id keeps Java's default of 0 rather than the -1 used by the
		 * one-argument constructor.
		 */
		public TextSegment(String s, ExpressionContext store) {
			super();
			text = s;
			if (store != null) id = store.getId();
		}
		
		@Override
		public void render() {
			// Without a target view, the text is still reported to the listener and counted in the
			// offset.
			if (view != null) {
				if (statementMode) view.addView(new StatementPane(context, text,
						statementIndex++, view.getNewFontSize()));
				else view.addView(new ExpressionTextView(context, text,
						id, view.getNewFontSize()));
			}
			
			if (listener != null) listener.append(offset, text);
			offset += text.length();
		}
	}
	
	public class ArgumentSegment extends ExpressionSegment {

		public ArgumentSegment(Expression expression) {
			super(expression);
			view = new ExponentView(context, ExpressionRenderer.this.view);
		}
		
		@Override
		public void render() {
			super.render();
		}
	}
	
	public class MatrixSegment extends ExpressionSegment {

		public MatrixSegment(RootExpression root) {
			super(root);
			Expression tmp = root.getIndex();
			// An index printing as "2" is shown as two blank spaces instead.
			if (!tmp.toString().equals("2")) {
				view = new RootExpression2(context, ExpressionRenderer.this.view, tmp.toString());
			} else {
				view = new RootExpression2(context, ExpressionRenderer.this.view, "  ");
			}
		}
		
		@Override
		public void render() {
			// Throughout this class a node for which showsMinus() is true renders with a leading minus.
			if (expression.showsMinus()) {
				// The minus is rendered at once rather than submitted, so it is emitted in the
				// same step as the segment's view and directly before it.
				new TextSegment("-").render();
			}
			super.render();
		}
	}
	
	public class RootSegment extends ExpressionSegment {

		public RootSegment(Division quotient) {
			super(quotient);
			view = new AbsoluteView(context, ExpressionRenderer.this.view);
		}
		
		@Override
		public void render() {
			if (expression.showsMinus()) {
				// A division's minus is written with a trailing space, unlike the other structured
				// segments.
				new TextSegment("- ").render();
			}
			super.render();
		}
	}
	
	public class BracketSegment extends ExpressionSegment {

		public BracketSegment(Logarithm logarithm) {
			super(logarithm);
			// Base E selects the natural-log view; any other base uses ExpressionTypeD.
			if (logarithm.getBase().getType() == ExpressionType.E) {
				view = new NaturalLogView(context, ExpressionRenderer.this.view);
			} else {
				view = new ExpressionTypeD(context, ExpressionRenderer.this.view);
			}
		}
		
		@Override
		public void render() {
			if (expression.showsMinus()) {
				new TextSegment("-").render();
			}
			super.render();
		}
	}
	
	public class FractionSegment extends ExpressionSegment {

		public FractionSegment(LimitExpression limit) {
			super(limit);
			view = new LimitExpressionView(context, ExpressionRenderer.this.view);
		}
		
		@Override
		public void render() {
			if (expression.showsMinus()) {
				new TextSegment("-").render();
			}
			super.render();
		}
	}
	
	public class PowerSegment extends ExpressionSegment {

		public PowerSegment(Integral integral) {
			super(integral);
			view = new DefinedView(context, ExpressionRenderer.this.view, integral, false);
		}
		
		@Override
		public void render() {
			if (expression.showsMinus()) {
				new TextSegment("-").render();
			}
			// A SUM integrand puts parentheses around the whole integral view, written directly
			// before and after it.
			if (((Integral)expression).getIntegrand().getType() == ExpressionType.SUM) {
				new TextSegment("(").render();
			}
			super.render();
			if (((Integral)expression).getIntegrand().getType() == ExpressionType.SUM) {
				new TextSegment(")").render();
			}
		}
	}
	
	public class VariableSegment extends ExpressionSegment {

		public VariableSegment(Differentiation derivative) {
			super(derivative);
			// The cast below requires the derivative's variable to be a Variable.
			view = new DifferentiationView(context, ExpressionRenderer.this.view, derivative.getOrder());
			((DifferentiationView)view).setVariable((Variable)derivative.getVariable());
		}
		
		@Override
		public void render() {
			if (expression.showsMinus()) {
				new TextSegment("-").render();
			}
			super.render();
		}
	}
	
	public class SymbolSegment extends Segment {

		public String text;
		public ExpressionContext style;
		
		public SymbolSegment(String s, ExpressionContext context) {
			super();
			text = s;
			style = context;
		}

		@Override
		public void render() {
			// Unlike TextSegment, this never calls the listener or advances offset. Outside
			// statement mode the style store must be non-null, since its id is read.
			SpannableString spannable = new SpannableString(text);
			if (view != null) {
				if (statementMode) view.addView(new StatementPane(context,
						spannable.toString(), statementIndex++, view.getNewFontSize()));
				else view.addView(new ExpressionTextView(context, spannable,
						style.getId(), view.getNewFontSize()));
			}
		}
	}
	
	public class EmptySegment extends Segment {

		@Override
		public void render() { }
	}
	
	/**
	 * Holds its own child view, which the subclass constructor fills in; render only adds that
	 * view to the renderer's view.
	 */
	public class ExpressionSegment extends Segment {

		public ExpressionView view;
		public Expression expression;
		
		public ExpressionSegment(Expression expression) {
			super();
			this.expression = expression;
		}
		
		@Override
		public void render() {
			if (ExpressionRenderer.this.view != null) ExpressionRenderer.this.view.addView(view);
		}

		@Override
		public void submit() {
			// In direct mode, super.submit adds the view before its id and expression are set
			// here. setExpression receives the same directRender and statementMode flags for the
			// subtree.
			super.submit();
			if (expression.hasStore()) view.setId(expression.getStore().getId());
			view.setExpression(expression, directRender, statementMode);

			new EmptySegment().submit();
		}
	}
	
	/**
	 * Calls getScope on the child and discards the result before rendering the child.
	 */
	public final Expression renderChild(Expression child) {
		child.getScope();
		return renderNode(child);
	}
	
	/**
	 * A null node emits nothing and returns null. The value returned by accept is discarded, so
	 * the views that visitConstant returns are not used on this path.
	 */
	public final Expression renderNode(Expression node) {
		if ( node == null ) return null;
		new WrapSegment(node).submit();
		node.accept(this);
		new ExponentSegment(node).submit();
		return node;
	}
	
	/**
	 * Relations other than the five listed emit no text.
	 */
	public final void renderRelation(Equation.EquationType relation) {
		switch (relation) {
		case EQ:
			new TextSegment(" = ").submit();
			break;
		case GT:
			new TextSegment(" > ").submit();
			break;
		case LT:
			new TextSegment(" < ").submit();
			break;
		case GTE:
			new TextSegment(" ≥ ").submit();
			break;
		case LTE:
			new TextSegment(" ≤ ").submit();
			break;
		}
	}
	
	@Override
	public Object visitAbsoluteValue(AbsoluteValue node) {
		if (node.showsMinus()) new TextSegment("-").submit();
		new TextSegment("|").submit();
		renderChild(node.getChild(0));
		new TextSegment("|").submit();
		return node;
	}
	
	@Override
	public Object visitAngle(AngleNode node) {
		// The sign comes from the number itself. Without showsMinus the absolute value is printed,
		// so -30 becomes "30°"; with showsMinus it stays "-30°".
		float angle = 0f;
		if (!node.showsMinus()) {
			angle = Math.abs(node.getFloatValue());
		} else {
			angle = node.getFloatValue();
		}
		String s = new FloatNumber(angle).toString() + "°";
		new TextSegment(s, node.getStore()).submit();
		return node;
	}
	
	@Override
	public Object visitConjunction(ConjunctionExpr node) {
		int numChildren = node.getChildCount();
		for (int i = 0; i < numChildren; ++i) {
			renderChild( node.getChild(i) );
			// Each separator gets a fresh context with id -1 and, being a SymbolSegment, does not
			// move the offset.
			if (i+1 < numChildren) new SymbolSegment(LocalizedStrings.formatString("and", true, true), new ExpressionContext(new Description(""), -1, -1)).submit();
		}
		return node;
	}
	
	@Override
	public Object visitConstant(Constant node) {
		int i = 0;
		if (!node.showsMinus()) {
			i = Math.abs(node.getIntValue());
		} else {
			i = node.getIntValue();
		}
		String s = new Integer( i ).toString();
		new TextSegment(s, node.getStore()).submit();
		// When the config allows, a level is shown after the number as a superscript sign: level 1
		// gives plus and any other level gives minus.
		if (node.hasLevel() && Config.useSuperscriptSign()) {
			String col = node.getLevel() == 1 ? "\u207A" : "\u207B";
			new TextSegment(col).submit();
		}
		// When the node has a store, a new view is returned instead of the node. renderNode
		// ignores this value, so it matters only to other callers that use accept's result.
		if (node.hasStore()) {
			if (statementMode) {
				return new StatementPane(context, s, statementIndex, -1);
			}
			return new ExpressionTextView(context, s, node.getStore().getId());
		}
		return node;
	}
	
	@Override
	public Object visitFloatNumber(FloatNumber node) {
		float angle = 0f;
		if (!node.showsMinus()) {
			angle = Math.abs(node.getFloatValue());
		} else {
			angle = node.getFloatValue();
		}
		String s = new FloatNumber(angle).toString();
		new TextSegment(s, node.getStore()).submit();
		if (node.hasLevel() && Config.useSuperscriptSign()) {
			String col = node.getLevel() == 1 ? "\u207A" : "\u207B";
			new TextSegment(col).submit();
		}
		return node;
	}
	
	@Override
	public Object visitDifferentiation(Differentiation node) {
		new VariableSegment(node).submit();
		return node;
	}
	
	@Override
	public Object visitDivision(Division node) {
		new RootSegment(node).submit();
		return node;
	}
	
	@Override
	public Object visitEquation(Equation node) {
		renderChild(node.getChild(0));
		renderRelation(node.getRelation());
		renderChild(node.getChild(1));
		
		return node;
	}
	
	@Override
	public Object visitExponential(ExponentialNode node) {
		if (node.showsMinus()) new TextSegment("-").submit();
		new SymbolSegment("e", node.getStore()).submit();
		return node;
	}
	
	@Override
	public Object visitFunction(Function node) {
		if (node.showsMinus()) new TextSegment("-").submit();
		new SymbolSegment(node.getName(), node.getStore()).submit();
		// A hyperbolic name is read back only before "(", and "sec-x" not as sec(-x).
		boolean brackets = needsParentheses(node.getChild(0).getType()) || node.getChild(0).showsMinus() || node.getName().endsWith("h");
        // For example, sin x prints without brackets when x is a Variable, while sin(a+b), sin(-x)
        // and any name ending in "h" get them.
        if (brackets) new TextSegment("(").submit();
        renderChild( node.getChild(0) );
        if (brackets) new TextSegment(")").submit();
		return node;
	}
	
	@Override
	public Object visitInfinity(InfinityNode node) {
		if (node.showsMinus()) new TextSegment("-").submit();
		new TextSegment("\u221e", node.getStore()).submit();
		return node;
	}
	
	/**
	 * Intervals, limit nodes and vectors emit nothing and return null.
	 */
	@Override
	public Object visitInterval(IntervalNode node) {
		return null;
	}
	
	@Override
	public Object visitIntegral(Integral node) {
		new PowerSegment(node).submit();
		return node;
	}
	
	@Override
	public Object visitLimitNode(LimitNode node) {
		return null;
	}
	
	@Override
	public Object visitLimit(LimitExpression node) {
		new FractionSegment(node).submit();
		return node;
	}
	
	@Override
	public Object visitLogarithm(Logarithm node) {
		new BracketSegment(node).submit();
		return node;
	}
	
	@Override
	public Object visitOr(OrNode node) {
		int numChildren = node.getChildCount();
		for (int i = 0; i < numChildren; ++i) {
			renderChild( node.getChild(i) );
			if (i+1 < numChildren) new SymbolSegment(LocalizedStrings.formatString("or", true, true), new ExpressionContext(new Description(""), -1, -1)).submit();
		}
		return node;
	}
	
	@Override
	public Object visitPi(Pi node) {
		if (node.showsMinus()) new TextSegment("-").submit();
		new SymbolSegment("\u03c0", node.getStore()).submit();
		return node;
	}
	
	@Override
	public Object visitPlusMinus(PlusMinusTerm node) {
		new TextSegment("±").submit();
		renderChild(node.getChild(0));
		return node;
	}
	
	/**
	 * A function base without a minus and with a name not ending in "h" is laid out as name,
	 * exponent, argument, so sin of x squared reads as sin² x. The name is rendered as a
	 * CharacterConstant, and its store is copied to the function so that both share the name's id.
	 */
	@Override
	public Object visitPower(PowerExpression node) {
		if (node.showsMinus()) new TextSegment("-").submit();
		boolean parentheses = false;

		Expression base = node.getChild(0);
		if (base instanceof Function && !base.showsMinus() && !((Function) base).getName().endsWith("h")) {
			Expression func = new CharacterConstant( ((Function) base).getName() );
			renderChild( func );
			base.setStore( func.getStore() );
			new ArgumentSegment(node.getChild(1)).submit();
	        boolean brackets = needsParentheses(base.getChild(0).getType()) || base.getChild(0).showsMinus();
	        if (brackets) new TextSegment("(").submit();
	        renderChild( base.getChild(0) );
	        if (brackets) new TextSegment(")").submit();
			return node;
		}
		// Otherwise the base is bracketed if it shows a minus, has one of the compound types
		// below, or is a Function that reached this point. The exponent follows the closing
		// bracket.
		parentheses = base.showsMinus();
		switch(base.getType()) {
		case RAISEDEXPRESSION:
		case PRODUCT:
		case SUM:
		case QUOTIENT:
		case ROOT:
		case LIMITEXPRESSION:
		case DIFFERENTATION:
		case INTEGRAL:
		case LOGARITHM:
			parentheses = true;
			break;
		}
		if (base instanceof Function) { parentheses = true; }
		if (parentheses) new TextSegment("(").submit();
		renderChild(base);
		if (parentheses) new TextSegment(")").submit();
		new ArgumentSegment(node.getChild(1)).submit();
		return node;
	}
	
	@Override
	public Object visitProduct(Product node) {
		// At least one term is expected. A negated term is wrapped in a ParenthesisNode so that
		// its minus appears inside brackets.
		Expression[] terms = node.getTerms();
		int numChildren = terms.length;
		if (node.showsMinus()) new TextSegment("-").submit();
		Expression term = terms[0];
		if (term.isNegated()) {
			ParenthesisNode paren = new ParenthesisNode(term);
			if (term.hasStore()) { term.setStore(term.getStore()); }
			renderChild(paren);
		} else {
			renderChild(term);
		}
		for (int i = 1; i < numChildren; ++i) {
			term = terms[i];
			// A multiply sign goes before a factor that starts with a number or a minus, so that 2
			// followed by 3 does not read as 23. A power or product whose first child is a
			// ConstantTerm also counts as starting with a number, while 2x gets no sign.
			Expression firstChild = term.getType() == ExpressionType.PRODUCT ? term.getChild(0) : term;
			if (firstChild instanceof ConstantTerm || firstChild.showsMinus() ||
				(firstChild.getType() == ExpressionType.RAISEDEXPRESSION && firstChild.getChild(0) instanceof ConstantTerm) ||
				(firstChild.getType() == ExpressionType.PRODUCT && firstChild.getChild(0) instanceof ConstantTerm)) {
				new TextSegment(Symbols.MULTIPLY_SIGN).submit();
			}
			if (term.isNegated()) {
				ParenthesisNode paren = new ParenthesisNode(term);
				if (term.hasStore()) { term.setStore(term.getStore()); }
				renderChild(paren);
			} else {
				renderChild(term);
			}
		}
		
		return node;
	}
	
	@Override
	public Object visitParenthesis(ParenthesisNode node) {
		if (node.showsMinus()) new TextSegment("-").submit();
		new TextSegment("(").submit();
		renderChild(node.getChild(0));
		new TextSegment(")").submit();
		return node;
	}
	
	@Override
	public Object visitRange(RangeExpression node) {
		renderChild(node.getChild(0));
		renderRelation(node.getLeftOp());
		renderChild(node.getChild(1));
		renderRelation(node.getRightOp());
		renderChild(node.getChild(2));
		return node;
	}
	
	@Override
	public Object visitRoot(RootExpression node) {
		new MatrixSegment(node).submit();
		return node;
	}
	
	@Override
	public Object visitSum(SumTerm node) {
		Expression[] terms = node.getTerms();
		int numChildren = terms.length;
		renderChild(terms[0]);
		for (int i = 1; i < numChildren; ++i) {
			Expression term = terms[i];
			// A PLUSMINUS term prints its own ±, so only a space separates it. A negated term gets
			// " - " as its separator, and its shown sign is switched off on the node itself before
			// rendering, so the minus is not written a second time.
			if (term.getType() == ExpressionType.PLUSMINUS) {
				new TextSegment(" ").submit();
			} else if (term.isNegated()) {
				new TextSegment(" - ").submit();
				term.setSignShown(false);
			} else {
				new TextSegment(" + ").submit();
			}
			renderChild(term);
		}
		return node;
	}
	
	@Override
	public Object visitUniversal(UniversalStatement node) {
		String s = null;
		
		// NONUMBERS gives the no-solution text; every other solution type is reported as an
		// identity.
		if (node.getSolutionType() == UniversalStatement.SolutionType.NONUMBERS) {
			s = LocalizedStrings.formatString("No solution", false, true);
			new TextSegment(s).submit();
		} else {
			s = LocalizedStrings.formatString("Equation identically true", false, false);
			new TextSegment(s).submit();
		}
		
		return node;
	}
	
	@Override
	public Object visitVariable(Variable node) {
		if (node.showsMinus()) new TextSegment("-").submit();
		new TextSegment(node.getName(), node.getStore()).submit();
		return node;
	}
	
	@Override
	public Object visitVector(VectorExpression node) {
		return null;
	}
}
