/*
 * Rewrites a product that pairs a root-bearing factor with its last factor into a sum of two
 * powers of the root's index. getResult picks the root side sbef and the partner sent, keeping
 * other factors aside, then splits each side into a first and a second term. It raises sbef's two
 * terms to the root index and signs them by comparing them with sent's terms, then multiplies any
 * kept factors back in front. Without a root factor or root term the operand comes back unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import unnamed.Expression.ExpressionType;

public class CombineTerms extends BaseRule {

    public CombineTerms(Expression root) {
        super(new Expression[1]);
        this.operands[0] = root;
    }

    @Override
    public Description describe() {
        Description d = new Description();
        d.addText("Calculate", false, true);
        d.addExpression(this.operands[0]);
        return d;
    }

    @Override
    public Expression getResult() {
        List<Expression> sums = new ArrayList<>();
        Expression sbef;
        Expression sent;
        // With exactly two children the first is taken as the root side without checking that it
        // holds a root.
        if (this.operands[0].getChildCount() == 2) {
            sbef = this.operands[0].getChild(0).copy();
            sent = this.operands[0].getChild(1).copy();
        } else {
            // sent is the last child and the scan below stops before it.
            sent = this.operands[0].getChild(this.operands[0].getChildCount() - 1).copy();
            sbef = null;
            // the first root factor is combined, the remaining factors are kept aside
            for (int i = 0; i < this.operands[0].getChildCount() - 1; i++) {
                if (this.operands[0].getChild(i).containsType(ExpressionType.ROOT)) {
                    if (sbef == null) {
                        sbef = this.operands[0].getChild(i).copy();
                    } else {
                        sums.add(this.operands[0].getChild(i).copy());
                    }
                } else {
                    sums.add(this.operands[0].getChild(i).copy());
                }
            }
        }
        // Null only when the scan found no earlier child containing a root; the input is returned
        // unchanged.
        if (sbef == null) {
            return this.operands[0];
        }
        if (sbef.getType() == ExpressionType.PARENTHESES) {
            sbef = sbef.getChild(0);
        }
        if (sent.getType() == ExpressionType.PARENTHESES) {
            sent = sent.getChild(0);
        }
        Expression sbefFirst;
        Expression sbefSecond;
        Expression sentFirst;
        Expression sentSecond;
        // A side without exactly two terms is split in two: a leading root against the sum of the
        // rest, else the sum of all but the last term against the last term. For example, √a+b+c
        // becomes √a and b+c. sent is split the same way, judged by its own first term.
        if (sbef.getChildCount() != 2) {
            List<Expression> sums4 = new ArrayList<>();
            if (sbef.getChild(0).getType() == ExpressionType.ROOT) {
                sbefFirst = sbef.getChild(0);
                for (int i = 1; i < sbef.getChildCount(); i++) {
                    sums4.add(sbef.getChild(i));
                }
                sbefSecond = new SumTerm((Expression[]) sums4.toArray(new Expression[0]));
            } else {
                sbefSecond = sbef.getChild(sbef.getChildCount() - 1);
                for (int i = 0; i < sbef.getChildCount() - 1; i++) {
                    sums4.add(sbef.getChild(i));
                }
                sbefFirst = new SumTerm((Expression[]) sums4.toArray(new Expression[0]));
            }
            sums4.clear();
            if (sent.getChild(0).getType() == ExpressionType.ROOT) {
                sentFirst = sent.getChild(0);
                for (int i = 1; i < sent.getChildCount(); i++) {
                    sums4.add(sent.getChild(i));
                }
                sentSecond = new SumTerm((Expression[]) sums4.toArray(new Expression[0]));
            } else {
                sentSecond = sent.getChild(sent.getChildCount() - 1);
                for (int i = 0; i < sent.getChildCount() - 1; i++) {
                    sums4.add(sent.getChild(i));
                }
                sentFirst = new SumTerm((Expression[]) sums4.toArray(new Expression[0]));
            }
        } else {
            sbefFirst = sbef.getChild(0);
            sbefSecond = sbef.getChild(1);
            sentFirst = sent.getChild(0);
            sentSecond = sent.getChild(1);
        }
        int rindex;
        // The index comes from whichever sbef term is a root, the first one checked first.
        if (sbefFirst.getType() == ExpressionType.ROOT) {
            rindex = ((RootExpression) sbefFirst).getIndex().getIntValue();
        } else if (sbefSecond.getType() != ExpressionType.ROOT) {
            return this.operands[0];
        } else {
            rindex = ((RootExpression) sbefSecond).getIndex().getIntValue();
        }
        // With index 2, for (√a+b)(√a−b) the first terms match and the second terms differ, giving
        // sentRoot false and sentRem true, so the result is (√a)^2 plus a negated b^2.
        boolean sentRoot = !ExpressionEquality.isSameExpression(sbefFirst, sentFirst);
        boolean sentRem = !ExpressionEquality.isSameExpression(sbefSecond, sentSecond);
        // For any other index the signs come from the negation of sbef's own terms instead of the
        // comparison with sent.
        if (rindex != 2) {
            sentRoot = sbefFirst.isNegated();
            sentRem = sbefSecond.isNegated();
        }
        Expression base;
        Expression rem;
        // When sentRoot is set the two powers swap places, so the negated power of the first term
        // comes second.
        if (sentRoot) {
            Expression firstCopy = sbefFirst.copy();
            base = new PowerExpression(sbefSecond.setNegated(false), rindex).setNegated(sentRem);
            rem = new PowerExpression(firstCopy.setNegated(false), rindex).setNegated(sentRoot);
        } else {
            base = new PowerExpression(sbefFirst.setNegated(false), rindex).setNegated(sentRoot);
            rem = new PowerExpression(sbefSecond.setNegated(false), rindex).setNegated(sentRem);
        }
        SumTerm pexp = new SumTerm(base, rem);
        // Kept factors go in front: none gives the bare sum, one a two-factor Product, and more
        // are grouped into a nested Product.
        if (sums.size() == 0) {
            return pexp;
        }
        if (sums.size() == 1) {
            return new Product(sums.get(0), pexp);
        }
        return new Product(new Product((Expression[]) sums.toArray(new Expression[0])), pexp);
    }
}
