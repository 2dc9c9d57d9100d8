package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns variables into named constants (parameters) and back, and picks the variable an input is
 * solved for.
 */
public class ExpressionFormatter {

    /**
     * The named constants called name ("all": every named constant) become variables again.
     */
    public static Expression format(Expression expression, String name) {
        if (expression.getType() == Expression.ExpressionType.CONSTANT
                && ("all".equals(name) || ((Variable) expression).getName().equals(name))) {
            return new Variable(((Variable) expression).getName()).negateIf(expression.isNegated());
        }
        for (int i = 0; i < expression.getChildCount(); i++) {
            expression.setChild(i, format(expression.getChild(i), name));
        }
        return expression;
    }

    /**
     * The variables called name (a name starting with "all": every variable) become named
     * constants.
     */
    public static Expression unformat(Expression expression, String name) {
        if (expression.getType() == Expression.ExpressionType.VARIABLE
                && (name.startsWith("all") || ((Variable) expression).getName().equals(name))) {
            return new CharacterConstant(((Variable) expression).getName()).negateIf(expression.isNegated());
        }
        for (int i = 0; i < expression.getChildCount(); i++) {
            expression.setChild(i, unformat(expression.getChild(i), name));
        }
        return expression;
    }

    /**
     * Every variable except the one called name becomes a named constant, so that the expression
     * is solved for that variable only.
     */
    public static Expression substitute(Expression expression, String name) {
        if (expression.getType() == Expression.ExpressionType.VARIABLE && !((Variable) expression).getName().equals(name)) {
            return new CharacterConstant(((Variable) expression).getName()).negateIf(expression.isNegated());
        }
        for (int i = 0; i < expression.getChildCount(); i++) {
            expression.setChild(i, substitute(expression.getChild(i), name));
        }
        return expression;
    }

    /**
     * Every named constant is replaced by the number value.
     */
    public static Expression substituteValue(Expression expression, int value) {
        if (expression.getType() == Expression.ExpressionType.CONSTANT) {
            return new Constant(value).negateIf(expression.isNegated());
        }
        for (int i = 0; i < expression.getChildCount(); i++) {
            expression.setChild(i, substituteValue(expression.getChild(i), value));
        }
        return expression;
    }

    /**
     * The names of the variables of the expression, each once, in order of appearance.
     */
    public static void collectVariables(Expression expression, List<String> names) {
        if (expression.getType() == Expression.ExpressionType.VARIABLE && !names.contains(((Variable) expression).getName())) {
            names.add(((Variable) expression).getName());
        }
        for (int i = 0; i < expression.getChildCount(); i++) {
            collectVariables(expression.getChild(i), names);
        }
    }

    /**
     * Hands the input on to the input screen: with several variables the user is asked which one
     * to solve for (always, when ask is set); otherwise the only variable is used.
     */
    public void process(Expression expression, Activity activity, boolean ask, final InputFragment fragment) {
        List<String> names = new ArrayList<String>();
        collectVariables(expression, names);
        if (names.size() <= 1 && !ask || names.isEmpty() || activity == null) {
            fragment.substituteVariable(names.isEmpty() ? null : new Variable(names.get(0)));
            return;
        }
        final String[] items = names.toArray(new String[0]);
        new AlertDialog.Builder(activity)
                .setTitle(LocalizedStrings.getString("choose_variable_to_solve_for"))
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        fragment.substituteVariable(new Variable(items[which]));
                    }
                })
                .show();
    }
}
