/*
 * Proposes a rewrite ordering a sum's terms from highest to lowest priority, keeping the original
 * sum as operand for the description and a sorted copy as the result.
 */
package unnamed;

public class ReorderSum extends BaseRule implements Rule {
    public SumTerm reordered;

    public ReorderSum(SumTerm original, SumTerm reordered) {
        super(original);
        this.reordered = reordered;
    }

    // Bubble-sorts a copy of the sum's terms by descending priority; returns null if nothing had to move
    public static ReorderSum reorder(SumTerm original) {
        int n = original.getChildCount();
        // Sorting works on a copy so the original sum stays unchanged as the rule's operand.
        SumTerm s = (SumTerm)original.copy();
        boolean swapped = false;
        do {
            int newN = 0;
            for (int i = 0; i < n - 1; i++) {
                Expression e = s.getChild(i);
                if (e.getPriority() < s.getChild(i + 1).getPriority()) {
                    s.setChild(i, s.getChild(i + 1));
                    s.setChild(i + 1, e);
                    // newN records the position after the last swap; terms from there on are
                    // already ordered, so the next pass stops there. Equal priorities are never
                    // swapped.
                    newN = i + 1;
                    swapped = true;
                }
            }
            // Example: priorities 1,3,2 become 3,1,2 then 3,2,1 with newN 2; the next pass swaps
            // nothing, newN is 0, and the copy is returned. A one-term sum returns null.
            if (newN <= 1) {
                if (!swapped) {
                    return null;
                }
                return new ReorderSum(original, s);
            }
            n = newN;
        } while (true);
    }

    @Override
    public Description describe() {
        Description d = new Description();
        d.addText("Reorder", false, true);
        d.addExpression(operands[0]);
        d.addText("so highest order terms are first", true, false);
        return d;
    }

    @Override
    public Expression getResult() {
        return reordered;
    }

    @Override
    public ReorderSum applyTo(RuleContext context) {
        Expression e = context.getExpression();
        if (e.getType() != Expression.ExpressionType.SUM) {
            return null;
        }
        return ReorderSum.reorder((SumTerm)e);
    }
}
