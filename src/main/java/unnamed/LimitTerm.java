/*
 * Builds a multi-step solution for a limit: one distribution step, then repeated evaluations while
 * the result still contains a limit. Each step's result feeds the next evaluation, and all steps
 * are kept in order. As a Rule it acts only on limit expressions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import unnamed.Expression.ExpressionType;

public class LimitTerm extends ComposedExpression implements Rule {

    public static Solution buildLimitTerm(LimitExpression limitExp, ExpressionEvaluator options) {
        List<Solution> terms = new ArrayList<Solution>();
        Expression limitBody;
        // If the limit cannot be distributed, no term is built at all.
        Solution toAdd = LimitDistributionRule.tryCreate(limitExp, options);
        if (toAdd == null)
            return null;
        try {
            limitBody = toAdd.getResult();
            terms.add(toAdd);
            // The loop stops once a constant step is produced or no limit remains. Each pass
            // evaluates the previous step's result.
            while (!(toAdd instanceof ConstantExpression) && limitBody.containsType(ExpressionType.LIMITEXPRESSION)) {
                // A result identical to the original limit means no progress was made, so the
                // build gives up.
                if (ExpressionEquality.isSameExpression(limitExp, limitBody))
                    return null;
                // This check applies when the result is a logarithm and the original body is not a
                // logarithm of a logarithm. In that case, if the first nested limit has a
                // logarithm body that contains a power, the build is also abandoned.
                if (limitBody.getType() == ExpressionType.LOGARITHM && (limitExp.getBody().getType() != ExpressionType.LOGARITHM || ((Logarithm) limitExp.getBody()).getArgument().getType() != ExpressionType.LOGARITHM)) {
                    LimitExpression nestedLimit = (LimitExpression) limitBody.findFirstOfType(ExpressionType.LIMITEXPRESSION);
                    if (nestedLimit != null && nestedLimit.getBody().getType() == ExpressionType.LOGARITHM && nestedLimit.getBody().containsType(ExpressionType.RAISEDEXPRESSION))
                        return null;
                }
                toAdd = options.evaluate(limitBody);
                terms.add(toAdd);
                limitBody = toAdd.getResult();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        // A single step is returned as it is rather than wrapped in a LimitTerm.
        if (terms.size() == 1)
            return terms.get(0);
        return new LimitTerm(limitExp, terms.toArray(new Solution[terms.size()]));
    }

    public LimitTerm(LimitExpression limitExp, Solution[] terms) {
        super(limitExp, terms);
    }

    @Override
    public Solution applyTo(RuleContext context) {
        Expression term = context.getExpression();
        if (term.getType() != ExpressionType.LIMITEXPRESSION)
            return null;
        return buildLimitTerm((LimitExpression) term, context.getOptions());
    }

    @Override
    public Description describe() {
        Description notes = new Description();
        notes.addText("LimitDefinition", false, false);
        return notes;
    }
}
