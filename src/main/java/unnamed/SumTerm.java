/*
 * Represents a sum node in an expression tree whose children are added together. The array-filling
 * constructors store the children, call normalize, then set the level. Evaluation, weight, depth
 * and both string forms walk the children in array order. getDoubleValue also records, as the
 * level, how the double total compares with the float total.
 */
package unnamed;

public class SumTerm extends CompositeTerm
{

    public SumTerm() { }
    
    public SumTerm(Expression term1, Expression term2)
    {
        super(new Expression[2]);
        children[0] = term1;
        children[1] = term2;
        normalize();
        // getLevel may itself evaluate the sum, which sets the level, and that value is then
        // overwritten by the one returned here.
        setLevel(getLevel());
    }
    
    public SumTerm(Expression term1, Expression term2, Expression term3)
    {
        super(new Expression[3]);
        children[0] = term1;
        children[1] = term2;
        children[2] = term3;
        normalize();
        setLevel(getLevel());
    }
    
    public SumTerm(Expression[] terms)
    {
        super(terms);
        normalize();
        setLevel(getLevel());
    }

    @Override
    public String toExpressionString()
    {
        String r = "";

        if (isNegated()) r = r + "-";
        int n = getChildCount();
        for (int i = 0; i < n; i++)
        {
            r += children[i].toExpressionString();
            // Children a, b, c give a+b+c. A negated or PLUSMINUS child has no '+' inserted before
            // it.
            if ((i < n - 1) && !children[i + 1].isNegated() && (children[i + 1].getType() != Expression.ExpressionType.PLUSMINUS))
                  r += "+";
        }
        return r;
    }

    @Override
    public int getLevel()
    {
        // While plotting, a constant sum that is not yet resolved is test-evaluated. Any
        // RuntimeException from that makes the level 0.
        if (ExprUtil.isPlotting() && !hasChildOfType(Expression.ExpressionType.VARIABLE) && !isResolved())
        {
            try
            {
                getDoubleValue();
            }
            catch (RuntimeException e)
            {
                return 0;
            }
        }
        return super.getLevel();
    }

    @Override
    public int computeWeight()
    {
        int r = 0;
        for (int i = 0; i < this.children.length; i++)
        {
            if (children[i].isNegated())
                  r -= children[i].computeWeight();
            else
               r += children[i].computeWeight();
        }
        // A zero total is mapped to -100000. For example, a child of weight 3 and a negated child
        // of weight 3 give 3-3=0.
        if (r == 0) return -100000;
        return r;
    }

    @Override
    public Expression.ExpressionType getType()
    {
        return Expression.ExpressionType.SUM;
    }

    @Override
    public boolean isResolved()
    {
        return super.isResolved();
    }

    @Override
    public Object accept(TermVisitor visitor)
    {
        return visitor.visitSum(this);
    }

    @Override
    public int getDepth()
    {
        // Depths are added, not maximised, so two children of depth 1 give 2.
        int r = 0;
        for (Expression t : children)
               r += t.getDepth();
        return r;
    }

    @Override
    public float getFloatValue()
    {
        float r = 0.0F;
        for (Expression t :children)
              r += t.getFloatValue();
        return r;
    }

    @Override
    public double getDoubleValue()
    {
        double r00 = 0.0;
        double r01 = 0.0;
        
        for (Expression t : children)
        {
            r00 += t.getDoubleValue();
            r01 += t.getFloatValue();
        }
        // For children 0.1 and 0.2, the double total is 0.30000000000000004 and the widened float
        // total is about 0.3000000045, so the level becomes -1.
        if (r00 == r01) setLevel(0);
        else if (r00 > r01) setLevel(1);
        else setLevel(-1);

        return r00;
    }

    @Override
    public Expression negate(boolean makeACopy)
    {
        // With makeACopy true, each child is negated in place and this same object is returned.
        if (makeACopy)
            for (Expression t : children)
                   t.negate();
        return this;
    }

    @Override
    public String toString()
    {
        String r = "";

        // Same layout as toExpressionString, but built from each child's toString.
        if (isNegated()) r = r + "-";
        int n = getChildCount();
        for (int i = 0; i < n; i++)
        {
            r += children[i].toString();
            if ((i < n - 1) && !children[i + 1].isNegated() && (children[i + 1].getType() != Expression.ExpressionType.PLUSMINUS))
                  r += "+";
        }
        return r;
    }

    @Override
    public int getPriority()
    {
        return 1;
    }
}
